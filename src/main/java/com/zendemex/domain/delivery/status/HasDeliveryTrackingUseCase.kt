/*
 * Reports, as a Single of Boolean, whether a delivery has tracking. The delivery tracking feature
 * toggle from the configuration is checked first. When the toggle is off the answer is false
 * whatever the tracking data holds. When it is on, tracking counts as present only if its link is
 * non-empty.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.TrackDelivery
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Single.just

class HasDeliveryTrackingUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<HasDeliveryTrackingUseCase.Params, Boolean> {
    override fun get(params: Params): Single<Boolean> {
        // The configuration is read on each call, not once at construction.
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.deliveryTracking)) {
            just(hasTracking(params.tracking))
        } else {
            just(false)
        }
    }

    private fun hasTracking(tracking: TrackDelivery): Boolean {
        return isTrackingInfoValid(tracking)
    }

    private fun isTrackingInfoValid(tracking: TrackDelivery): Boolean {
        return tracking.link.isNotEmpty()
    }

    data class Params(
        val tracking: TrackDelivery
    )
}
