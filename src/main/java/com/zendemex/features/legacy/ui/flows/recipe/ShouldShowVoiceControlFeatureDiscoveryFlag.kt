/*
 * Persistent Boolean flag, kept through FlagsRepository under its own name, that reads true until
 * it is changed.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldShowVoiceControlFeatureDiscoveryFlag(repository: FlagsRepository) : Flag.Persistent<Boolean>("ShouldShowVoiceControlFeatureDiscoveryFlag", default = true, flagsRepository = repository) {
    companion object
}
