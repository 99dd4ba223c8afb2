/*
 * Declares a persistent Boolean flag built from its own class name, true and the given repository.
 */
package com.zendemex.core.deliverycheckin.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldShowDeliveryCheckInTooltipFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("ShouldShowDeliveryCheckInTooltipFlag", true, repository) {

    companion object
}
