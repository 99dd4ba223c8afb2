/*
 * Declares a persistent Boolean flag by passing its own class name, true and the repository to
 * Flag.Persistent.
 */
package com.zendemex.core.deliverycheckin.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldShowDeliveryCheckInAutomaticallyFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("ShouldShowDeliveryCheckInAutomaticallyFlag", true, repository) {

    companion object
}
