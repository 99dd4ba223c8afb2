/*
 * Picks the default on-the-way message by comparing the delivery's date with the current date. It
 * then delegates to the today, tomorrow or someday provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.LocalDate

class OnTheWayDefaultDeliveryMessageProvider(
    private val dateTimeUtils: DateTimeUtils,
    private val todayProvider: OnTheWayTodayDefaultDeliveryMessageProvider,
    private val tomorrowProvider: OnTheWayTomorrowDefaultDeliveryMessageProvider,
    private val somedayProvider: OnTheWaySomedayDefaultDeliveryMessageProvider
) {

    fun get(deliveryDateAsString: String, withTracking: Boolean): String {
        val date = dateTimeUtils.getDateTime(deliveryDateAsString).toLocalDate()
        return when {
            // Past dates and dates after tomorrow both fall through to the someday provider, which
            // alone receives the raw date string.
            date.isEqual(LocalDate.now()) -> todayProvider.get(withTracking)
            date.isEqual(LocalDate.now().plusDays(1)) -> tomorrowProvider.get(withTracking)
            else -> somedayProvider.get(deliveryDateAsString, withTracking)
        }
    }
}
