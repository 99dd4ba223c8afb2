/*
 * Holds a persistent string flag for the week id named by the class, stored in the flags
 * repository under a fixed key, with an empty string as its default.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class LastShownDeliveryCheckInAutomaticallyWeekIdFlag(repository: FlagsRepository) : Flag.Persistent<String>(
    LAST_SHOWN_DELIVERY_CHECK_IN_AUTOMATICALLY_WEEK_ID_KEY,
    "",
    repository
) {
    companion object {
        private const val LAST_SHOWN_DELIVERY_CHECK_IN_AUTOMATICALLY_WEEK_ID_KEY =
            "LastWeekIdShowDeliveryCheckInAutomaticallyFlag"
    }
}
