/*
 * Decides whether the impossible-to-miss check-in is on by combining a configuration toggle with
 * the variant the experiment assigns.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.experiment.DeliveryCheckInImpossibleToMissExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInImpossibleToMissEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {
    /**
     * This is a getter rather than a stored value, so the toggle is read again from the current
     * configuration on every get call.
     */
    private val isFeatureEnabled
        get() = universalToggle.isFeatureEnabled(configurationRepository.configuration.features.deliveryCheckInImpossibleToMiss)

    override fun get(params: Unit): Single<Boolean> =
        if (isFeatureEnabled) {
            universalToggle.loadCurrentVariant(DeliveryCheckInImpossibleToMissExperiment::class)
                .map {
                    // Any variant other than CONTROL counts as enabled, so VARIATION maps to true.
                    it != DeliveryCheckInImpossibleToMissExperiment.Variation.CONTROL
                }
        } else {
            // When the toggle is off, no variant is loaded at all.
            Single.just(false)
        }
}
