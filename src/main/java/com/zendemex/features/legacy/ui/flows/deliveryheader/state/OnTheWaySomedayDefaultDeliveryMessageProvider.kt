/*
 * Builds the on-the-way subtitle for a delivery that has no ETA and falls on a later day, placing
 * the date's short format into one of two localised templates.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class OnTheWaySomedayDefaultDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {

    /**
     * hasTracking only selects the template key, and both keys receive the same single
     * formatted-date argument.
     */
    fun get(deliveryDateAsString: String, hasTracking: Boolean): String =
        if (hasTracking) {
            stringProvider.getString(
                "deliveryStatus.delivering.subtitle.v2.withTracking",
                getFormattedSomeDayDate(deliveryDateAsString)
            )
        } else {
            stringProvider.getString(
                "deliveryStatus.delivering.subtitle.v2",
                getFormattedSomeDayDate(deliveryDateAsString)
            )
        }

    private fun getFormattedSomeDayDate(deliveryDateAsString: String): String =
        deliveryFormatter.formatDateShort(deliveryDateAsString)
}
