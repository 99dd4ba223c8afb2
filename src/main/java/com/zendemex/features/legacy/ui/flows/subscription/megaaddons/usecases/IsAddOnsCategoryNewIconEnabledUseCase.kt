/*
 * Decides whether the new add-ons category icon should show: the configured feature must be
 * enabled, and then the loaded experiment variant must differ from CONTROL.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.experiment.AddOnsCategoryNewIconExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsAddOnsCategoryNewIconEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return configurationRepository.configuration.features.addOnsCategoryNewIcon.let { feature ->
            if (universalToggle.isFeatureEnabled(feature)) {
                // Any variation other than CONTROL maps to true, so every non-control variant
                // turns the icon on.
                universalToggle.loadCurrentVariant(AddOnsCategoryNewIconExperiment::class)
                    .map { variation -> variation != AddOnsCategoryNewIconExperiment.Variation.CONTROL }
            } else {
                // A disabled feature answers false at once, without loading an experiment variant.
                Single.just(false)
            }
        }
    }
}
