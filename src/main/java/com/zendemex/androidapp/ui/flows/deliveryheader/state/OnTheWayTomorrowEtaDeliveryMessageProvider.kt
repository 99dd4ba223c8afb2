/*
 * Returns the in-transit subtitle for a delivery arriving tomorrow with an estimate, formatting
 * the ETA with formatTime and passing it as the single argument; the tracking flag only decides
 * which of the two keys is used.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class OnTheWayTomorrowEtaDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {
    fun get(withTracking: Boolean, deliveryTrackingEta: String): String {
        return if (withTracking) {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2.tomorrow.withTracking.withEta",
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        } else {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2.tomorrow.withEta",
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        }
    }
}
