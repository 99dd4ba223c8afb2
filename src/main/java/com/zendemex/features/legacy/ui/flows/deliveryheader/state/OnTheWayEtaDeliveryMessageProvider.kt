package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.LocalDate

/**
 *  [OnTheWayEtaDeliveryMessageProvider] provides a message based on a delivery date and a trackingEta time for a delivery on the way
 */
class OnTheWayEtaDeliveryMessageProvider(
    private val dateTimeUtils: DateTimeUtils,
    private val todayProvider: OnTheWayTodayEtaDeliveryMessageProvider,
    private val tomorrowProvider: OnTheWayTomorrowEtaDeliveryMessageProvider,
    private val somedayProvider: OnTheWaySomedayEtaDeliveryMessageProvider
) {

    /**
     * @param deliveryDateAsString : string representing the delivery date -> "2019-08-24"
     * @param deliveryTrackingEta : string representing the trackingEta hour -> "14:30"
     * @param hasTracking : boolean representing whether or not the order contains an active tracking
     *
     * @return message to show on delivery card's subtitle
     */
    fun get(deliveryDateAsString: String, deliveryTrackingEta: String, hasTracking: Boolean): String {
        // Only the calendar date is kept, so any time of day in the parsed value never affects
        // which branch is taken.
        val date = dateTimeUtils.getDateTime(deliveryDateAsString).toLocalDate()
        return when {
            // Compares against the device's current date, so the same delivery switches from
            // tomorrow to today wording at local midnight. A past date falls through to the
            // someday branch.
            date.isEqual(LocalDate.now()) -> todayProvider.get(hasTracking, deliveryTrackingEta)
            // Checked after today, so each date matches at most one branch; for example, on
            // 2019-08-23 the date "2019-08-24" takes this branch.
            date.isEqual(LocalDate.now().plusDays(1)) -> tomorrowProvider.get(hasTracking, deliveryTrackingEta)
            else -> somedayProvider.get(deliveryDateAsString, hasTracking, deliveryTrackingEta)
        }
    }
}
