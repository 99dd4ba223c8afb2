/*
 * Decides in two stages whether customer wallet add-ons are on. First, a feature identifier from
 * configuration must pass the universal toggle. Second, the experiment variant it loads must be
 * anything other than CONTROL; if the first stage fails, the result is false without loading a
 * variant.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.experiment.CustomerWalletAddonsExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsCustomerWalletAddonsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        // The configuration supplies which feature the toggle evaluates.
        val remoteFFCustomerWalletAddons = configurationRepository.configuration.features.customerWalletAddons
        val experiments = universalToggle.isFeatureEnabled(remoteFFCustomerWalletAddons)
        return if (experiments) {
            universalToggle.loadCurrentVariant(CustomerWalletAddonsExperiment::class).map {
                // With only two variants, this is true exactly for VARIATION.
                it != CustomerWalletAddonsExperiment.Variation.CONTROL
            }
        } else Single.just(false)
    }
}
