/*
 * Builds the on-the-way subtitle for a delivery on a later day with a known ETA, filling a
 * localised template with the short-formatted date and the formatted ETA time.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class OnTheWaySomedayEtaDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {

    /**
     * Both branches pass the date first and the time second, so each template must take them in
     * that order; hasTracking only picks the key.
     */
    fun get(deliveryDateAsString: String, hasTracking: Boolean, deliveryTrackingEta: String): String =
        if (hasTracking) {
            stringProvider.getString(
                "deliveryStatus.delivering.subtitle.v2.withTracking.withEta",
                getFormattedSomeDayDate(deliveryDateAsString),
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        } else {
            stringProvider.getString(
                "deliveryStatus.delivering.subtitle.v2.withEta",
                getFormattedSomeDayDate(deliveryDateAsString),
                deliveryFormatter.formatTime(deliveryTrackingEta)
            )
        }

    private fun getFormattedSomeDayDate(deliveryDateAsString: String): String =
        deliveryFormatter.formatDateShort(deliveryDateAsString)
}
