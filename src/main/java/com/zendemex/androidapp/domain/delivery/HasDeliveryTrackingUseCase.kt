/*
 * Reports whether a delivery has usable tracking. The result is true only when the
 * delivery-tracking feature toggle is enabled, the tracking is non-null and its link is non-empty.
 * The answer is worked out synchronously and wrapped in Single.just.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.TrackingRaw
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class HasDeliveryTrackingUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    fun build(params: Params): Single<Boolean> =
        when (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.deliveryTracking)) {
            true -> Single.just(hasTracking(params.tracking))
            else -> Single.just(false)
        }

    private fun hasTracking(tracking: TrackingRaw?) =
        hasTrackingInfo(tracking) && isTrackingInfoValid(tracking!!)

    /**
     * An empty tracking link counts as no tracking, so tracking with a link of "" yields false.
     */
    private fun isTrackingInfoValid(tracking: TrackingRaw) = tracking.trackingLink.isNotEmpty()

    private fun hasTrackingInfo(tracking: TrackingRaw?) = tracking != null

    data class Params(val tracking: TrackingRaw?)
}
