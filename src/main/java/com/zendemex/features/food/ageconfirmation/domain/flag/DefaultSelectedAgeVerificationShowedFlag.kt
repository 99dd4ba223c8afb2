/*
 * Holds a session-scoped boolean flag under a fixed key that reads false until updated, and
 * exposes it as the SelectedAgeVerificationShowedFlag interface.
 */
package com.zendemex.features.food.ageconfirmation.domain.flag

import com.zendemex.core.food.ageconfirmation.api.SelectedAgeVerificationShowedFlag
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class DefaultSelectedAgeVerificationShowedFlag(
    repository: FlagsRepository
) : Flag.ForSession<Boolean>(
    key = "DefaultSelectedAgeVerificationShowedFlag",
    default = false,
    flagsRepository = repository
), SelectedAgeVerificationShowedFlag {

    /**
     * Passes the value straight to the session flag's own update.
     */
    override fun update(value: Boolean) {
        super.update(value)
    }

    companion object
}
