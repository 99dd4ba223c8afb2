/*
 * Persistent boolean flag, false by default, stored through the given flags repository.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasOnboardingSkippedFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("WasOnboardingSkippedFlag", false, repository) {

    companion object
}
