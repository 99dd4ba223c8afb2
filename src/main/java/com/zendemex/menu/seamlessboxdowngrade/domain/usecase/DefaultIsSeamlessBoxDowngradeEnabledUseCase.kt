/*
 * Decides whether seamless box downgrade is active for the user. The feature flag from the current
 * configuration gates it, and only when that flag is on does the experiment variant decide.
 */
package com.zendemex.menu.seamlessboxdowngrade.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.menu.seamlessboxdowngrade.api.IsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.menu.seamlessboxdowngrade.domain.experiment.SeamlessBoxDowngradeExperiment

import io.reactivex.rxjava3.core.Single

class DefaultIsSeamlessBoxDowngradeEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : IsSeamlessBoxDowngradeEnabledUseCase {

    override fun get(params: Unit): Single<Boolean> {
        // When the flag is off, no experiment variant is loaded at all.
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.seamlessBoxDowngrade)) {
            // Every variant except CONTROL counts as enabled.
            universalToggle.loadCurrentVariant(SeamlessBoxDowngradeExperiment::class)
                .map { it != SeamlessBoxDowngradeExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
