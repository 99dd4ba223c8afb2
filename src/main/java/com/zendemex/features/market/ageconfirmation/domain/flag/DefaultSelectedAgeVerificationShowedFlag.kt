/*
 * A boolean flag that lasts for the session, is false by default and is stored under its class
 * name. It is exposed through the SelectedAgeVerificationShowedFlag interface.
 */
package com.zendemex.features.market.ageconfirmation.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.market.ageconfirmation.api.SelectedAgeVerificationShowedFlag

class DefaultSelectedAgeVerificationShowedFlag(repository: FlagsRepository) :
    Flag.ForSession<Boolean>(key = "DefaultSelectedAgeVerificationShowedFlag", default = false, flagsRepository = repository),
    SelectedAgeVerificationShowedFlag {
    /**
     * Passes straight through to the base Flag update.
     */
    override fun update(value: Boolean) = super.update(value)
}
