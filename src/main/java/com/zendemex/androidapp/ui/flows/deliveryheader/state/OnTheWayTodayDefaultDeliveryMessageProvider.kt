/*
 * Returns the in-transit subtitle for a delivery arriving today, with no arguments, choosing the
 * withTracking key when tracking is on.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class OnTheWayTodayDefaultDeliveryMessageProvider(
    private val stringProvider: StringProvider
) {
    fun get(withTracking: Boolean): String {
        return if (withTracking) {
            stringProvider.getString(key = "deliveryStatus.delivering.subtitle.v2.today.withTracking")
        } else {
            stringProvider.getString(key = "deliveryStatus.delivering.subtitle.v2.today")
        }
    }
}
