/*
 * Returns the scheduled subtitle when no delivery time is known, inserting an already formatted
 * date as the only argument; the caller must shorten the date first, as
 * PackingDeliveryMessageProvider does.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class PackingDefaultDeliveryMessageProvider(private val stringProvider: StringProvider) {
    fun get(formattedDate: String, withTracking: Boolean): String {
        return if (withTracking) {
            stringProvider.getString(
                key = "deliveryStatus.scheduled.subtitle.v2.withTracking",
                formattedDate
            )
        } else {
            stringProvider.getString(
                key = "deliveryStatus.scheduled.subtitle.v2",
                formattedDate
            )
        }
    }
}
