/*
 * Decides whether the revamped guest home should be shown. The answer is true when the
 * guestHomeRevamp feature toggle is on and the user is in VARIATION of either the revamp
 * experiment or its notification experiment. Both variant lookups run together through Single.zip,
 * and their results are joined with a logical or.
 */
package com.zendemex.domain.guesthome.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.guesthome.experiment.GuestHomeRevampExperiment
import com.zendemex.domain.guesthome.experiment.GuestHomeRevampNotificationExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class ShouldShowGuestHomeRevampUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.guestHomeRevamp)) {
            // Zip needs both lookups to succeed, so if either Single errors the combined result
            // errors instead of falling back to the other one.
            Single.zip(
                isGuestHomeRevampInVariation(),
                isGuestHomeRevampNotificationInVariation(),
                { v1, v2 -> v1 || v2 })
        } else {
            Single.just(false)
        }
    }

    private fun isGuestHomeRevampInVariation(): Single<Boolean> {
        return universalToggle.loadCurrentVariant(GuestHomeRevampExperiment::class).map {
            it.key == GuestHomeRevampExperiment.Variation.VARIATION.key
        }
    }

    private fun isGuestHomeRevampNotificationInVariation(): Single<Boolean> {
        return universalToggle.loadCurrentVariant(GuestHomeRevampNotificationExperiment::class).map {
            it.key == GuestHomeRevampNotificationExperiment.Variation.VARIATION.key
        }
    }
}
