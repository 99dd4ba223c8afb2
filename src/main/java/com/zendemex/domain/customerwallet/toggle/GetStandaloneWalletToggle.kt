/*
 * Supplies the standaloneWallet entry from Features to the FeatureEnabledProvider base, with an
 * experiment check that never loads a variant from the universal toggle.
 */
package com.zendemex.domain.customerwallet.toggle

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.StandaloneWallet
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetStandaloneWalletToggle(
    configurationRepository: ConfigurationRepository,
    universalToggle: UniversalToggle
) : FeatureEnabledProvider<StandaloneWallet>(configurationRepository, universalToggle) {

    // The experiment side is always treated as enabled
    private val isExperimentEnabled = Single.just(true)

    override fun getToggle(features: Features) = features.standaloneWallet

    /**
     * Returns the same stored Single on every call, so each subscriber receives true at once.
     */
    override fun isExperimentEnabled(): Single<Boolean> {
        return isExperimentEnabled
    }
}
