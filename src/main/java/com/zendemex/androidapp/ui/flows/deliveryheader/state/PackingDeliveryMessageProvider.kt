/*
 * Chooses the scheduled subtitle for an order being packed by branching on the kind of delivery
 * time: a time window goes to DeliveryTimeWindowMessageProvider, an ETA to
 * PackingEtaDeliveryMessageProvider and the default case to PackingDefaultDeliveryMessageProvider.
 * The date is shortened once here for the last two, which expect a formatted date rather than the
 * raw one.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.i18n.StringProvider

class PackingDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val packingDefaultDeliveryMessageProvider: PackingDefaultDeliveryMessageProvider,
    private val packingEtaDeliveryMessageProvider: PackingEtaDeliveryMessageProvider,
    private val deliveryTimeWindowMessageProvider: DeliveryTimeWindowMessageProvider
) {
    fun get(
        deliveryDateAsString: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        withTracking: Boolean
    ): String {
        // Computed for every case but read only by the ETA and default branches.
        val formattedDate = deliveryFormatter.formatDateShort(deliveryDateAsString)

        return when (deliveryTrackingTime) {
            is DeliveryTrackingTime.WithTimeWindow -> {
                val baseMessage = stringProvider.getString(
                    key = "deliveryStatus.scheduled.subtitle.withTimeWindow",
                )
                // This branch hands over the raw date string rather than formattedDate and ignores
                // withTracking; the return leaves get directly with the window message.
                return deliveryTimeWindowMessageProvider.get(
                    baseMessage,
                    deliveryDateAsString,
                    deliveryTrackingTime.fromTime,
                    deliveryTrackingTime.toTime
                )
            }
            is DeliveryTrackingTime.WithEta -> {
                packingEtaDeliveryMessageProvider.get(
                    formattedDate = formattedDate,
                    withTracking = withTracking,
                    etaTime = deliveryTrackingTime.etaTime
                )
            }
            DeliveryTrackingTime.Default -> {
                packingDefaultDeliveryMessageProvider.get(
                    formattedDate = formattedDate,
                    withTracking = withTracking
                )
            }
        }
    }
}
