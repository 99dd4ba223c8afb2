/*
 * Decides whether the notification variant of the guest home revamp applies: the guestHomeRevamp
 * feature toggle from the loaded configuration is checked first, and only when it is on is the
 * current experiment variant loaded and compared by key with VARIATION.
 */
package com.zendemex.domain.guesthome.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.guesthome.experiment.GuestHomeRevampNotificationExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsGuestHomeRevampNotificationEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.guestHomeRevamp)) {
            universalToggle.loadCurrentVariant(GuestHomeRevampNotificationExperiment::class).map {
                it.key == GuestHomeRevampNotificationExperiment.Variation.VARIATION.key
            }
        } else {
            // With the toggle off no variant is loaded, so the answer is an immediate false.
            Single.just(false)
        }
    }
}
