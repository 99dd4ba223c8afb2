/*
 * Picks a drawable resource ID for a delivery tab background from the delivery status, its date
 * and two flags. apply is a single when, and its first matching branch wins. The UltimateUnpause
 * and Paused cases are handed to helpers that also check showSkippedStateNewDesign.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.R

class DeliveryTabBackgroundMapper {

    /**
     * Branch order sets priority. A Failed status with showEarlyAndDelayedStatus true gets the
     * warning background, because the warning branch comes before the Failed one. UltimateUnpause
     * is checked first, so it ignores every flag.
     */
    fun apply(item: Params): Int = when {
        item.status is DeliveryStatus.UltimateUnpause -> getUltimateUnpauseBackground(item.status)
        item.showEarlyAndDelayedStatus -> R.drawable.bg_weekly_nav_active_warning
        item.status is DeliveryStatus.Failed -> R.drawable.bg_weekly_nav_error_selector
        item.status is DeliveryStatus.Paused -> getPausedBackground(item.status, item.date)
        // A Donated delivery in the past fails the holiday check, which also needs a future date.
        // It then fails the future check too, so it ends in the notification else branch.
        item.status is DeliveryStatus.Donated && item.isDeliveryInFuture -> R.drawable.bg_weekly_nav_success_selector
        item.isHolidayDeliveryShift() -> R.drawable.bg_weekly_nav_active_promotion_selector
        item.isDeliveryInFuture -> R.drawable.bg_weekly_nav_success_selector
        else -> R.drawable.bg_weekly_nav_notification_selector
    }

    private fun getUltimateUnpauseBackground(status: DeliveryStatus.UltimateUnpause): Int {
        return if (status.showSkippedStateNewDesign) {
            R.drawable.bg_weekly_nav_disabled_selector
        } else {
            R.drawable.bg_weekly_nav_error_selector
        }
    }

    /**
     * The new skipped design overrides pausability. Only a paused, pausable delivery without the
     * new design gets the error background.
     */
    private fun getPausedBackground(status: DeliveryStatus.Paused, deliveryDate: DeliveryDate): Int {
        return when {
            status.showSkippedStateNewDesign -> R.drawable.bg_weekly_nav_disabled_selector
            deliveryDate.isPausable -> R.drawable.bg_weekly_nav_error_selector
            else -> R.drawable.bg_weekly_nav_disabled_selector
        }
    }

    /**
     * A null, empty or whitespace-only holidayDelivery counts as no holiday shift. The promotion
     * background also needs a future date and the seasonal experience turned off.
     */
    private fun Params.isHolidayDeliveryShift(): Boolean =
        !date.holidayDelivery.isNullOrBlank() && isDeliveryInFuture && !shouldShowHolidayDeliveryShiftSeasonalExperience

    data class Params(
        val status: DeliveryStatus,
        val showEarlyAndDelayedStatus: Boolean,
        val isDeliveryInFuture: Boolean,
        val date: DeliveryDate,
        val shouldShowHolidayDeliveryShiftSeasonalExperience: Boolean
    )
}
