package com.zendemex.domain.deliverycheckin.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * Whether the delivery check in tooltip should be shown.
 */
class ShouldShowDeliveryCheckInTooltipFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>(
        key = "ShouldShowDeliveryCheckInTooltipFlag",
        default = true,
        flagsRepository = repository,
    ) {
    /**
     * The empty companion object gives callers a receiver for extension members declared on this
     * flag type.
     */
    companion object
}
