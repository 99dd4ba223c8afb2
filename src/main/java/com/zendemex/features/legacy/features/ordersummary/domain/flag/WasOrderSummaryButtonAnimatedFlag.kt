package com.zendemex.features.legacy.features.ordersummary.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * Flag that tracks that the Order Summary button was animated
 */
class WasOrderSummaryButtonAnimatedFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>(
        key = "WasOrderSummaryButtonAnimatedFlag",
        default = false,
        flagsRepository = repository
    )
