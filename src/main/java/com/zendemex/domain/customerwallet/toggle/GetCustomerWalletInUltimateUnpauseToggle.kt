/*
 * Supplies this feature's toggle to the FeatureEnabledProvider base, passing it the configuration
 * repository and universal toggle. It reads the customerWalletInUltimateUnpause entry from
 * Features and bases the experiment check on the variant loaded for
 * CustomerWalletInUltimateUnpauseExperiment.
 */
package com.zendemex.domain.customerwallet.toggle

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.CustomerWalletInUltimateUnpauseToggle
import com.zendemex.domain.customerwallet.experiment.CustomerWalletInUltimateUnpauseExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetCustomerWalletInUltimateUnpauseToggle(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureEnabledProvider<CustomerWalletInUltimateUnpauseToggle>(
    configurationRepository,
    universalToggle
) {
    override fun getToggle(features: Features) = features.customerWalletInUltimateUnpause

    /**
     * Emits true for every variant except CONTROL, so a user loaded into CONTROL gets false and
     * any other variation gets true.
     */
    override fun isExperimentEnabled(): Single<Boolean> {
        return universalToggle
            .loadCurrentVariant(CustomerWalletInUltimateUnpauseExperiment::class)
            .map { it != CustomerWalletInUltimateUnpauseExperiment.Variation.CONTROL }
    }
}
