/*
 * Picks the ETA on-the-way message by delivery date, passing the ETA string and withTracking to
 * the today, tomorrow or someday provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.LocalDate

class OnTheWayEtaDeliveryMessageProvider(
    private val dateTimeUtils: DateTimeUtils,
    private val todayProvider: OnTheWayTodayEtaDeliveryMessageProvider,
    private val tomorrowProvider: OnTheWayTomorrowEtaDeliveryMessageProvider,
    private val somedayProvider: OnTheWaySomedayEtaDeliveryMessageProvider
) {

    fun get(
        deliveryDateAsString: String,
        deliveryTrackingEta: String,
        withTracking: Boolean
    ): String {
        val date = dateTimeUtils.getDateTime(deliveryDateAsString).toLocalDate()
        return when {
            // For a delivery due tomorrow the first test fails and now().plusDays(1) matches; past
            // and later dates go to the someday provider, which also gets the raw date string.
            date.isEqual(LocalDate.now()) -> todayProvider.get(withTracking, deliveryTrackingEta)
            date.isEqual(LocalDate.now().plusDays(1)) -> tomorrowProvider.get(withTracking, deliveryTrackingEta)
            else -> somedayProvider.get(deliveryDateAsString, withTracking, deliveryTrackingEta)
        }
    }
}
