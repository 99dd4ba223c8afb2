package com.zendemex.domain.deliverycheckin.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * Used for automatic triggering of the delivery check in.
 */
class ShouldShowDeliveryCheckInAutomaticallyFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>(
        key = "ShouldShowDeliveryCheckInAutomaticallyFlag",
        default = true,
        flagsRepository = repository,
    ) {
    /**
     * The empty companion object gives callers a receiver for extension members declared on this
     * flag type.
     */
    companion object
}
