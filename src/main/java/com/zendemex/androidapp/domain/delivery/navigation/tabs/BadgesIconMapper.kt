/*
 * Picks the badge a delivery tab shows from its delivery date and whether it has a discount. apply
 * compares the delivery's date with the current moment and its id with the current year-week, then
 * chooses a badge by priority.
 */
package com.zendemex.androidapp.domain.delivery.navigation.tabs

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar
import com.zendemex.androidapp.util.getActualDeliveryDate
import org.threeten.bp.ZonedDateTime

class BadgesIconMapper constructor(
    private val dateTimeUtils: DateTimeUtils
) {

    fun apply(item: Params): BadgeType {
        val statusRaw = item.deliveryDate.status
        val hasHolidayDelivery = item.deliveryDate.holidayDelivery != null
        val currentDate = ZonedDateTime.now()
        val itemDate = getActualDeliveryDate(item.deliveryDate)
        val isDateAfterCurrentDate: Boolean =
            dateTimeUtils.fromString(itemDate, "yyyy-MM-dd'T'HH:mm:ssZ")
                .isAfter(currentDate)
        val warningIconShow = isWarningIconShow(statusRaw, hasHolidayDelivery, isDateAfterCurrentDate)

        val currentWeek = HFCalendar.YearWeek.now()
        val date = item.deliveryDate
        val isCurrentWeek = currentWeek.toString() == date.id

        // A future holiday delivery that is not paused or donated shows the warning even when
        // discounted, and a current-week discount beats one that is only dated later.
        return when {
            warningIconShow -> BadgeType.Warning
            item.hasDiscount && isCurrentWeek -> BadgeType.Discount(active = true)
            item.hasDiscount && isDateAfterCurrentDate -> BadgeType.Discount(active = false)
            else -> BadgeType.None
        }
    }

    /**
     * The warning needs all three: a status other than PAUSED and DONATED, a holiday delivery
     * present, and a date after now.
     */
    private fun isWarningIconShow(
        statusRaw: DeliveryDateRaw.StatusRaw,
        hasHolidayDelivery: Boolean,
        isDateAfterCurrentDate: Boolean
    ): Boolean =
        statusRaw != DeliveryDateRaw.StatusRaw.PAUSED &&
                statusRaw != DeliveryDateRaw.StatusRaw.DONATED &&
                hasHolidayDelivery && isDateAfterCurrentDate


    class Params constructor(
        val hasDiscount: Boolean,
        val deliveryDate: DeliveryDateRaw
    )
}
