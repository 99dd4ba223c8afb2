/*
 * Returns a fixed localised on-the-way subtitle for tomorrow when there is no ETA, using the
 * withTracking key when hasTracking is true and the plain key otherwise.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.localisation.StringProvider

class OnTheWayTomorrowDefaultDeliveryMessageProvider(
    private val stringProvider: StringProvider
) {

    fun get(hasTracking: Boolean): String =
        if (hasTracking) {
            stringProvider.getString("deliveryStatus.delivering.subtitle.v2.tomorrow.withTracking")
        } else {
            stringProvider.getString("deliveryStatus.delivering.subtitle.v2.tomorrow")
        }
}
