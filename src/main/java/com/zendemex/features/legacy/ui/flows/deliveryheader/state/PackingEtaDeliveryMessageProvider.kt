/*
 * Builds the subtitle for a delivery being packed with a known ETA, passing the caller's
 * pre-formatted date and the formatted ETA time to a localised template.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class PackingEtaDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {

    /**
     * The time is formatted once, before the branch, and both keys receive the date first and the
     * time second. Here withEta comes before withTracking in the key, the reverse of the order in
     * the on-the-way keys.
     */
    fun get(formattedDate: String, hasTracking: Boolean, etaTime: String): String =
        deliveryFormatter.formatTime(etaTime).let { formattedTime ->
            if (hasTracking) {
                stringProvider.getString(
                    "deliveryStatus.scheduled.subtitle.v2.withEta.withTracking",
                    formattedDate,
                    formattedTime
                )
            } else {
                stringProvider.getString(
                    "deliveryStatus.scheduled.subtitle.v2.withEta",
                    formattedDate,
                    formattedTime
                )
            }
        }
}
