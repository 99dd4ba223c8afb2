/*
 * Builds the on-the-way subtitle for a delivery due tomorrow with a known ETA; the ETA string,
 * such as "14:30", goes through the formatter and becomes the template's only argument.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class OnTheWayTomorrowEtaDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {

    /**
     * hasTracking chooses between the withTracking.withEta and withEta keys, and no date is passed
     * because the key already means tomorrow.
     */
    fun get(hasTracking: Boolean, deliveryTrackingEta: String): String =
        if (hasTracking) {
            stringProvider.getString(
                "deliveryStatus.delivering.subtitle.v2.tomorrow.withTracking.withEta",
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        } else {
            stringProvider.getString(
                "deliveryStatus.delivering.subtitle.v2.tomorrow.withEta",
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        }
}
