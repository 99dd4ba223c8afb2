/*
 * Chooses the badge a delivery week shows. apply parses the calculated delivery date, compares it
 * with the current time and the current week, and takes the first case that matches, in a fixed
 * order: early or delayed, then warning, then a discount in the current week, then a discount on a
 * future delivery, then none.
 */
package com.zendemex.domain.delivery.badge

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import org.threeten.bp.ZonedDateTime

class BadgeIconMapper(private val dateTimeUtils: DateTimeUtils) {

    fun apply(item: Params): BadgeType {
        val status = item.deliveryDate.status
        val holidayDelivery = item.deliveryDate.holidayDelivery
        val zonedDeliveryDate = dateTimeUtils.fromString(item.deliveryDate.calculatedDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        val isDeliveredAfterNow = zonedDeliveryDate.isAfter(ZonedDateTime.now())

        val shouldShowWarningBadge = shouldShowWarningBadge(status, holidayDelivery.isNotEmpty(), isDeliveredAfterNow)

        // This is a plain string comparison, so the week id must use the same text form that
        // YearWeek.toString produces.
        val isCurrentWeek = HFCalendar.YearWeek.now().toString() == item.deliveryDate.id

        // Order matters: when showEarlyAndDelayedStatus is set, a warning or discount badge never
        // shows, and a discounted current week is marked active even if its delivery time has
        // already passed.
        return when {
            item.showEarlyAndDelayedStatus -> {
                BadgeType.EarlyOrDelayed(isCurrentWeek)
            }
            shouldShowWarningBadge -> BadgeType.Warning
            item.hasDiscount && isCurrentWeek -> BadgeType.Discount(true)
            item.hasDiscount && isDeliveredAfterNow -> BadgeType.Discount(false)
            else -> BadgeType.None
        }
    }

    /**
     * A warning needs a future delivery and a non-empty holiday delivery value, and the week must
     * not be paused or donated.
     */
    private fun shouldShowWarningBadge(status: DeliveryDate.Status, hasHoliday: Boolean, deliveredAfterNow: Boolean): Boolean {
        return status != DeliveryDate.Status.PAUSED && status != DeliveryDate.Status.DONATED && hasHoliday && deliveredAfterNow
    }

    class Params(
        val hasDiscount: Boolean,
        val deliveryDate: DeliveryDate,
        val showEarlyAndDelayedStatus: Boolean
    )
}
