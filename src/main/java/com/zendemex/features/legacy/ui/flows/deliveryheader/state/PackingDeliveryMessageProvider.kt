package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

/**
 * [PackingDeliveryMessageProvider] provides a message based on a delivery date and a [DeliveryTrackingTime] for a delivery being packed
 */
class PackingDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val packingDefaultDeliveryMessageProvider: PackingDefaultDeliveryMessageProvider,
    private val packingEtaDeliveryMessageProvider: PackingEtaDeliveryMessageProvider,
    private val deliveryTimeWindowMessageProvider: DeliveryTimeWindowMessageProvider
) {

    /**
     * @param deliveryDateAsString string representing the delivery date. e.g: "2019-08-24"
     * @param deliveryTrackingTime object containing either an eta time, a time window (e.g. 13:00 - 15:00) or neither
     * @param hasTracking boolean representing whether or not the order contains an active tracking
     *
     * @return message to show on delivery card's subtitle
     */
    fun get(deliveryDateAsString: String, deliveryTrackingTime: DeliveryTrackingTime, hasTracking: Boolean): String {
        // Formatted once up front for the eta and default branches; the time window branch ignores
        // it and passes the raw string instead.
        val formattedDate = deliveryFormatter.formatDateShort(deliveryDateAsString)
        // Unlike the on the way flow, packing has no today or tomorrow split, so every date uses
        // the short formatted form.
        return when (deliveryTrackingTime) {
            is DeliveryTrackingTime.WithTimeWindow ->
                deliveryTimeWindowMessageProvider.get(
                    stringProvider.getString("deliveryStatus.scheduled.subtitle.withTimeWindow"),
                    deliveryDateAsString,
                    deliveryTrackingTime.fromTime,
                    deliveryTrackingTime.toTime
                )
            is DeliveryTrackingTime.WithEta -> packingEtaDeliveryMessageProvider.get(formattedDate, hasTracking, deliveryTrackingTime.etaTime)
            // hasTracking reaches the eta and default builders only; the time window message never
            // varies by tracking.
            DeliveryTrackingTime.Default -> packingDefaultDeliveryMessageProvider.get(formattedDate, hasTracking)
        }
    }
}
