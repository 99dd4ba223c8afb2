/*
 * Chooses the on-the-way subtitle by comparing the delivery date with the device's current date.
 * Today and tomorrow go to their own providers with only the tracking flag; any other date, past
 * ones included, goes to the someday provider with the raw date string.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils

import org.threeten.bp.LocalDate

class OnTheWayDefaultDeliveryMessageProvider(
    private val dateTimeUtils: DateTimeUtils,
    private val todayProvider: OnTheWayTodayDefaultDeliveryMessageProvider,
    private val tomorrowProvider: OnTheWayTomorrowDefaultDeliveryMessageProvider,
    private val somedayProvider: OnTheWaySomedayDefaultDeliveryMessageProvider
) {
    fun get(
        deliveryDateAsString: String,
        hasTracking: Boolean
    ): String {
        val deliveryDate = dateTimeUtils.getDateTime(deliveryDateAsString).toLocalDate()

        return when {
            deliveryDate.isEqual(LocalDate.now()) -> todayProvider.get(hasTracking)
            deliveryDate.isEqual(LocalDate.now().plusDays(1)) -> tomorrowProvider.get(hasTracking)
            else -> somedayProvider.get(deliveryDateAsString, hasTracking)
        }
    }
}
