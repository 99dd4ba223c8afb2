/*
 * Fills a localized subtitle template with a short date and a time window without spaces, both
 * produced by DeliveryFormatter.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter

class DeliveryTimeWindowMessageProvider(
    private val deliveryFormatter: DeliveryFormatter
) {

    /**
     * The template must take two string arguments in that order, date then window; String.format
     * uses the default locale.
     */
    fun get(
        subtitleToBeFormatted: String,
        deliveryDateAsString: String,
        deliveryFromTime: String,
        deliveryToTime: String
    ): String = String.format(
        subtitleToBeFormatted,
        getFormattedDate(deliveryDateAsString),
        deliveryFormatter.formatTimeWindowWithNoSpaces(deliveryFromTime, deliveryToTime)
    )

    private fun getFormattedDate(deliveryDateAsString: String) =
        deliveryFormatter.formatDateShort(deliveryDateAsString)
}
