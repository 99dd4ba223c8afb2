/*
 * Returns the in-transit subtitle for a delivery arriving tomorrow; it takes no arguments, and the
 * tracking flag only picks the withTracking key or the plain one.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class OnTheWayTomorrowDefaultDeliveryMessageProvider(
    private val stringProvider: StringProvider
) {
    fun get(withTracking: Boolean): String {
        return if (withTracking) {
            stringProvider.getString(key = "deliveryStatus.delivering.subtitle.v2.tomorrow.withTracking")
        } else {
            stringProvider.getString(key = "deliveryStatus.delivering.subtitle.v2.tomorrow")
        }
    }
}
