/*
 * Builds the scheduled subtitle for a packed order with an arrival estimate, taking a date the
 * caller has already shortened and formatting only the ETA time here.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class PackingEtaDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {
    fun get(formattedDate: String, withTracking: Boolean, etaTime: String): String {
        val formattedTime = deliveryFormatter.formatTime(etaTime)

        // Both keys take the date first and the time second.
        return if (withTracking) {
            stringProvider.getString(
                key = "deliveryStatus.scheduled.subtitle.v2.withEta.withTracking",
                formattedDate,
                formattedTime
            )
        } else {
            stringProvider.getString(
                key = "deliveryStatus.scheduled.subtitle.v2.withEta",
                formattedDate,
                formattedTime
            )
        }
    }
}
