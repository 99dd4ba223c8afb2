/*
 * Reports whether the guest home revamp's second variation is active. The remote feature toggle
 * from configuration is checked first, and only when it is on is the current experiment variant
 * loaded and compared by key against VARIATION_2.
 */
package com.zendemex.domain.guesthome.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.guesthome.experiment.GuestHomeRevampExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsGuestHomeRevampVariationTwoEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val toggle = configurationRepository.configuration.features.guestHomeRevamp
        return if (universalToggle.isFeatureEnabled(toggle)) {
            universalToggle.loadCurrentVariant(GuestHomeRevampExperiment::class)
                .map { it.key == GuestHomeRevampExperiment.Variation.VARIATION_2.key }
        } else {
            // A disabled toggle short-circuits to false without loading any variant.
            Single.just(false)
        }
    }
}
