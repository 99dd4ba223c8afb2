/*
 * Tells whether delivery check-in is on, in two steps. If the toggle rejects the configured
 * feature, the answer is false. Otherwise every experiment variant except CONTROL gives true.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.header.actions.experiment.DeliveryCheckInExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<Boolean> {
        val isEnabledInConfig = configurationRepository.configuration.features.deliveryCheckIn
        return if (!universalToggle.isFeatureEnabled(isEnabledInConfig)) {
            // Returning early here means the experiment variant is never loaded while the feature
            // is off.
            Single.just(false)
        } else {
            universalToggle.loadCurrentVariant(DeliveryCheckInExperiment::class)
                .map { variation ->
                    variation != DeliveryCheckInExperiment.Variation.CONTROL
                }
        }
    }
}
