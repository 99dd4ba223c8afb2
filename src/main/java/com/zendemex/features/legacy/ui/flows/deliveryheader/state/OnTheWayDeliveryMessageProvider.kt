/*
 * Picks the subtitle for a delivery that is on the way by branching on the kind of
 * DeliveryTrackingTime and handing off to one of three injected providers. Only the time-window
 * branch reads a localised template itself, and it passes that template on with the date and the
 * from and to times.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.localisation.StringProvider

class OnTheWayDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val defaultProvider: OnTheWayDefaultDeliveryMessageProvider,
    private val etaProvider: OnTheWayEtaDeliveryMessageProvider,
    private val timeWindowProvider: DeliveryTimeWindowMessageProvider
) {

    /**
     * The when covers WithTimeWindow, WithEta and Default exhaustively; hasTracking reaches the
     * ETA and default branches but is not used for time windows.
     */
    fun get(
        deliveryDateAsString: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        hasTracking: Boolean
    ): String =
        when (deliveryTrackingTime) {
            is DeliveryTrackingTime.WithTimeWindow -> provideMessageWithTimeWindow(
                deliveryDateAsString,
                deliveryTrackingTime
            )

            is DeliveryTrackingTime.WithEta -> etaProvider.get(
                deliveryDateAsString,
                deliveryTrackingTime.etaTime,
                hasTracking
            )

            DeliveryTrackingTime.Default -> defaultProvider.get(deliveryDateAsString, hasTracking)
        }

    private fun provideMessageWithTimeWindow(
        deliveryDateAsString: String,
        deliveryTrackingTime: DeliveryTrackingTime.WithTimeWindow
    ): String = timeWindowProvider.get(
        stringProvider.getString("deliveryStatus.delivering.subtitle.withTimeWindow"),
        deliveryDateAsString,
        deliveryTrackingTime.fromTime,
        deliveryTrackingTime.toTime
    )
}
