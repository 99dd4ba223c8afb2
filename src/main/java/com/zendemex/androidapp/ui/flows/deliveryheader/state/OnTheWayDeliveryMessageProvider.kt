/*
 * Routes the on-the-way subtitle by the kind of DeliveryTrackingTime. A time window fills a
 * localized template through DeliveryTimeWindowMessageProvider, an ETA goes to the ETA provider,
 * and Default goes to the default provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.i18n.StringProvider

class OnTheWayDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val defaultProvider: OnTheWayDefaultDeliveryMessageProvider,
    private val etaProvider: OnTheWayEtaDeliveryMessageProvider,
    private val timeWindowProvider: DeliveryTimeWindowMessageProvider
) {

    /**
     * The when has no else branch and covers WithTimeWindow, WithEta and Default; withTracking is
     * not used for a time window.
     */
    fun get(deliveryDateAsString: String, deliveryTrackingTime: DeliveryTrackingTime, withTracking: Boolean) =
        when (deliveryTrackingTime) {
            is DeliveryTrackingTime.WithTimeWindow -> provideMessageWithTimeWindow(deliveryDateAsString, deliveryTrackingTime)
            is DeliveryTrackingTime.WithEta -> etaProvider.get(deliveryDateAsString, deliveryTrackingTime.etaTime, withTracking)
            DeliveryTrackingTime.Default -> defaultProvider.get(deliveryDateAsString, withTracking)
        }

    private fun provideMessageWithTimeWindow(
        deliveryDateAsString: String,
        window: DeliveryTrackingTime.WithTimeWindow
    ): String {
        // This template receives the short formatted date and the "from-to" hours as its two
        // format arguments.
        val subtitle = stringProvider.getString("deliveryStatus.delivering.subtitle.withTimeWindow")
        return timeWindowProvider.get(subtitle, deliveryDateAsString, window.fromTime, window.toTime)
    }
}
