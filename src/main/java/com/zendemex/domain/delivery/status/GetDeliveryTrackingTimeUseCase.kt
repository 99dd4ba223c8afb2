/*
 * Chooses how to present the tracking time for a delivery. It shows the estimated arrival time
 * directly when one exists and the etaMyDeliveries flag is on. In every other case it defers to
 * the time-window use case.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDeliveryTrackingTimeUseCase(
    private val rcsFeatureFlag: FeatureFlagProvider,
    private val getTimeWindowDeliveryTrackingTimeUseCase: GetTimeWindowDeliveryTrackingTimeUseCase
) : UseCase<GetDeliveryTrackingTimeUseCase.Params, DeliveryTrackingTime> {

    /**
     * Inside with, estimatedTime refers to deliveryDate.trackDelivery.estimatedTime.
     */
    override fun get(params: Params): Single<DeliveryTrackingTime> = with(params.deliveryDate.trackDelivery) {
        when {
            // An empty estimate skips the flag lookup entirely. A present estimate with the flag
            // off also falls back to the time window.
            estimatedTime.isNotEmpty() -> if (rcsFeatureFlag.isEnabled("etaMyDeliveries")) {
                Single.just(DeliveryTrackingTime.WithEta(estimatedTime))
            } else {
                checkForTimeWindow(params.deliveryDate)
            }
            else -> checkForTimeWindow(params.deliveryDate)
        }
    }

    data class Params(val deliveryDate: DeliveryDate)

    private fun checkForTimeWindow(deliveryDate: DeliveryDate) = getTimeWindowDeliveryTrackingTimeUseCase.get(
        GetTimeWindowDeliveryTrackingTimeUseCase.Params(deliveryDate)
    )

    private companion object
}
