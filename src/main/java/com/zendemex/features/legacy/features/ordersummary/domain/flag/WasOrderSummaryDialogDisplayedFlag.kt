package com.zendemex.features.legacy.features.ordersummary.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * Flag that tracks that the Order Summary dialog was displayed to the user
 */
class WasOrderSummaryDialogDisplayedFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>(
        key = "WasOrderSummaryDialogDisplayedFlag",
        default = false,
        flagsRepository = repository
    ) {

    /**
     * The empty companion object gives a receiver for extension members declared on this flag's
     * companion.
     */
    companion object
}
