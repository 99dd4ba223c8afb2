/*
 * Builds a time-window line by short-formatting the delivery date and filling a caller-supplied
 * template with that date and an hours range.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

class DeliveryTimeWindowMessageProvider(private val deliveryFormatter: DeliveryFormatter) {

    fun get(
        subtitleToBeFormatted: String,
        deliveryDateAsString: String,
        deliveryFromTime: String,
        deliveryToTime: String
    ): String {
        val date = getFormattedDate(deliveryDateAsString)
        // For example, "10:00" and "12:00" give "10:00-12:00", which is passed as the template's
        // second argument, after the date.
        val hours = String.format("%s-%s", deliveryFromTime, deliveryToTime)
        return String.format(subtitleToBeFormatted, date, hours)
    }

    private fun getFormattedDate(deliveryDateAsString: String) = deliveryFormatter.formatDateShort(deliveryDateAsString)
}
