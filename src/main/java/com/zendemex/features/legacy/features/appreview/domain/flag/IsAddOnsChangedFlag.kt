/*
 * Declares a Boolean flag of the ForSession kind, defaulting to false, keyed under its class name.
 */
package com.zendemex.features.legacy.features.appreview.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class IsAddOnsChangedFlag(repository: FlagsRepository) : Flag.ForSession<Boolean>(key = "IsAddOnsChangedFlag", default = false, flagsRepository = repository) {
    companion object
}
