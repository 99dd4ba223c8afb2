/*
 * Decides whether the add-ons promo icon is shown. The configured feature toggle is checked first.
 * Only when it is on is the experiment's current variant loaded, and any variant other than
 * CONTROL gives true.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.experiment.AddOnCategoryPromoIconExperiment
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsAddOnsPromoIconEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val addOnsPromoIconToggle = configurationRepository.configuration.features.addOnsPromoIconToggle
        // The toggle is read from configuration on every call. When it is off, the experiment is
        // never consulted.
        return if (universalToggle.isFeatureEnabled(addOnsPromoIconToggle)) {
            universalToggle.loadCurrentVariant(AddOnCategoryPromoIconExperiment::class)
                .map { it != AddOnCategoryPromoIconExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
