package com.zendemex.domain.earlyanddeliverycheckin

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * While active, bypasses and reset it's value on app start
 * Force and display the delivery check in tooltip,
 * regardless of whether it is already displayed for the user
 */
class BypassShouldShowDeliveryCheckInTooltipFlag(
    repository: FlagsRepository
) : Flag.ForSession<Boolean>(
    key = KEY,
    default = false,
    flagsRepository = repository
) {

    /**
     * The key is the stored identity of this flag; renaming it orphans any value already saved
     * under the old key.
     */
    companion object {
        private const val KEY = "BypassShouldShowDeliveryCheckInTooltipFlag"
    }
}
