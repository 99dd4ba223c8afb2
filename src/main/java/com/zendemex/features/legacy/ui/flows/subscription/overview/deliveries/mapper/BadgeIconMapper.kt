/*
 * Maps one delivery week to the badge shown on it. apply works out the holiday, future-date and
 * current-week facts from the DeliveryDate. It then takes the first case that matches in a fixed
 * priority: early or delayed, holiday warning, discount, ultimate-unpause reminder, otherwise
 * none. The private helpers hold the warning test and build the reminder badge, and Params carries
 * every input.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.model.MyDeliveriesUltimateUnpauseState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.BadgeType
import org.threeten.bp.ZonedDateTime

class BadgeIconMapper(
    private val dateTimeUtils: DateTimeUtils
) {
    fun apply(item: Params): BadgeType {
        val isHoliday = item.deliveryDate.holidayDelivery.isNotEmpty()
        // The calculated date must match this pattern with a numeric zone offset. The parsed time
        // is then compared with the current instant.
        val isAfterNow = dateTimeUtils.fromString(item.deliveryDate.calculatedDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ")
            .isAfter(ZonedDateTime.now())
        val shouldShowWarningBadge = shouldShowWarningBadge(
            item.deliveryDate.status,
            isHoliday,
            isAfterNow,
            item.shouldShowHolidayDeliveryShiftSeasonalExperience
        )
        // A delivery counts as current only when its id equals the string form of this week's
        // YearWeek.
        val isCurrentWeek = HFCalendar.YearWeek.now().toString() == item.deliveryDate.id
        // Order matters here. An early or delayed delivery in a holiday week shows EarlyOrDelayed,
        // not Warning. A discounted current week gets an active Discount and a discounted future
        // week an inactive one, while a discounted past week falls through to the unpause check.
        return when {
            item.showEarlyAndDelayedStatus -> BadgeType.EarlyOrDelayed(isCurrentWeek)

            shouldShowWarningBadge -> BadgeType.Warning

            item.hasDiscount && isCurrentWeek -> BadgeType.Discount(active = true)

            item.hasDiscount && isAfterNow -> BadgeType.Discount(active = false)

            item.deliveryStatus is DeliveryStatus.UltimateUnpause -> getUltimateUnpauseBadge(item)

            else -> BadgeType.None
        }
    }

    /**
     * Warning needs all four conditions: status neither PAUSED nor DONATED, a holiday entry, a
     * future date, and the seasonal experience turned off.
     */
    private fun shouldShowWarningBadge(deliveryStatusRaw: DeliveryDate.Status, hasHolidayDelivery: Boolean, isDeliveryInFuture: Boolean, shouldShowHolidayDeliveryShiftSeasonalExperience: Boolean) =
        deliveryStatusRaw != DeliveryDate.Status.PAUSED && deliveryStatusRaw != DeliveryDate.Status.DONATED && hasHolidayDelivery && isDeliveryInFuture && !shouldShowHolidayDeliveryShiftSeasonalExperience

    private fun getUltimateUnpauseBadge(params: Params): BadgeType {
        // With the new skipped-state design no badge is shown. Otherwise a Reminder is built.
        return if (params.deliveryStatus is DeliveryStatus.UltimateUnpause && (params.deliveryStatus as DeliveryStatus.UltimateUnpause).showSkippedStateNewDesign) {
            BadgeType.None
        } else {
            getReminderBadge(params.deliveryDate.id, params.ultimateUnpauseState)
        }
    }

    /**
     * The animation plays only when the unpause state is Show with playReminderAnimation set. Any
     * other state yields false.
     */
    private fun getReminderBadge(deliveryDateId: String, ultimateUnpauseState: MyDeliveriesUltimateUnpauseState): BadgeType.Reminder {
        return BadgeType.Reminder(
            deliveryDateId = deliveryDateId,
            playAnimation = (ultimateUnpauseState as? MyDeliveriesUltimateUnpauseState.Show)
                ?.playReminderAnimation
                ?: false
        )
    }

    data class Params(
        val hasDiscount: Boolean,
        val deliveryDate: DeliveryDate,
        val showEarlyAndDelayedStatus: Boolean,
        val shouldShowHolidayDeliveryShiftSeasonalExperience: Boolean,
        val ultimateUnpauseState: MyDeliveriesUltimateUnpauseState,
        val deliveryStatus: DeliveryStatus
    )
}
