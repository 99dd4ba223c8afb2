/*
 * Builds the in-transit subtitle for a later-day delivery that has an arrival estimate, filling a
 * string key with two arguments: the shortened date first, then the ETA run through formatTime.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class OnTheWaySomedayEtaDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {
    fun get(
        deliveryDateAsString: String,
        withTracking: Boolean,
        deliveryTrackingEta: String
    ): String {
        // Both branches pass the arguments in the same order, date then time, so any change to
        // either key's placeholders must keep that order.
        return if (withTracking) {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2.withTracking.withEta",
                getFormattedSomeDayDate(deliveryDateAsString),
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        } else {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2.withEta",
                getFormattedSomeDayDate(deliveryDateAsString),
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        }
    }

    private fun getFormattedSomeDayDate(formattedDate: String): String {
        return deliveryFormatter.formatDateShort(formattedDate)
    }
}
