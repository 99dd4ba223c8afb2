/*
 * Builds the in-transit subtitle for a delivery due on a later day by shortening the raw date
 * through the formatter and passing it to a string key.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class OnTheWaySomedayDefaultDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {
    fun get(deliveryDateAsString: String, withTracking: Boolean): String {
        // The tracking flag only switches between the withTracking key and the plain one; both get
        // the same single date argument.
        return if (withTracking) {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2.withTracking",
                getFormattedSomeDayDate(deliveryDateAsString)
            )
        } else {
            stringProvider.getString(
                key = "deliveryStatus.delivering.subtitle.v2",
                getFormattedSomeDayDate(deliveryDateAsString)
            )
        }
    }

    private fun getFormattedSomeDayDate(formattedDate: String): String {
        return deliveryFormatter.formatDateShort(formattedDate)
    }
}
