/*
 * Builds the subtitle for a delivery being packed with no ETA. The date arrives already formatted
 * by the caller and is the template's only argument, and hasTracking selects the key.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.localisation.StringProvider

class PackingDefaultDeliveryMessageProvider(
    private val stringProvider: StringProvider
) {

    fun get(formattedDate: String, hasTracking: Boolean): String =
        if (hasTracking) {
            stringProvider.getString(
                "deliveryStatus.scheduled.subtitle.v2.withTracking",
                formattedDate
            )
        } else {
            stringProvider.getString(
                "deliveryStatus.scheduled.subtitle.v2",
                formattedDate
            )
        }
}
