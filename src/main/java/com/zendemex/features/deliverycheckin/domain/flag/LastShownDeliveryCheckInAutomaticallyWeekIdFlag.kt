/*
 * Persistent string flag stored in the given flags repository under a fixed key, with a fixed
 * default value.
 */
package com.zendemex.features.deliverycheckin.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

internal class LastShownDeliveryCheckInAutomaticallyWeekIdFlag(
    repository: FlagsRepository
) : Flag.Persistent<String>("LastWeekIdShowDeliveryCheckInAutomaticallyFlag", "", repository) {

    companion object
}
