/*
 * Returns the in-transit subtitle for a delivery arriving today with an estimate; the ETA string
 * is run through formatTime and passed as the only argument to one of two keys, chosen by the
 * tracking flag.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class OnTheWayTodayEtaDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {
    fun get(withTracking: Boolean, deliveryTrackingEta: String): String {
        return if (withTracking) {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2.today.withTracking.withEta",
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        } else {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2.today.withEta",
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        }
    }
}
