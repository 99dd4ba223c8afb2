/*
 * Picks a pair of color resource IDs for a delivery tab's selection state. The branch order is the
 * same as in DeliveryTabBackgroundMapper, and the first match wins. Every branch returns the same
 * color in both members of the pair. The Paused case differs from the background mapper: it also
 * takes deliveryBlocked and the future flag into account.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.R

class DeliveryTabSelectionColorMapper {

    /**
     * Example: a Paused status with showEarlyAndDelayedStatus true gets warning_700 colors,
     * because the warning branch is checked before Paused.
     */
    fun apply(item: Params): Pair<Int, Int> = when {
        item.status is DeliveryStatus.UltimateUnpause -> getUltimateUnpauseColors(item.status)
        item.showEarlyAndDelayedStatus -> Pair(R.color.warning_700, R.color.warning_700)
        item.status is DeliveryStatus.Failed -> Pair(R.color.error_600, R.color.error_600)
        item.status is DeliveryStatus.Paused -> getPausedColors(
            status = item.status,
            deliveryDate = item.date,
            isDeliveryInFuture = item.isDeliveryInFuture
        )
        item.status is DeliveryStatus.Donated && item.isDeliveryInFuture -> Pair(R.color.primary_600, R.color.primary_600)
        item.isHolidayDeliveryShift() -> Pair(R.color.warning_700, R.color.warning_700)
        item.isDeliveryInFuture -> Pair(R.color.primary_600, R.color.primary_600)
        else -> Pair(R.color.neutral_700, R.color.neutral_700)
    }

    private fun getUltimateUnpauseColors(status: DeliveryStatus.UltimateUnpause): Pair<Int, Int> {
        return if (status.showSkippedStateNewDesign) {
            Pair(R.color.neutral_700, R.color.neutral_700)
        } else {
            Pair(R.color.error_600, R.color.error_600)
        }
    }

    /**
     * Example: Paused without the new design, deliveryBlocked true and a future date gives
     * error_600. With a past date and isPausable false, it gives neutral_700.
     */
    private fun getPausedColors(
        status: DeliveryStatus.Paused,
        deliveryDate: DeliveryDate,
        isDeliveryInFuture: Boolean
    ): Pair<Int, Int> {
        return when {
            status.showSkippedStateNewDesign -> Pair(R.color.neutral_700, R.color.neutral_700)
            deliveryDate.deliveryBlocked && isDeliveryInFuture -> Pair(R.color.error_600, R.color.error_600)
            deliveryDate.isPausable -> Pair(R.color.error_600, R.color.error_600)
            else -> Pair(R.color.neutral_700, R.color.neutral_700)
        }
    }

    /**
     * This matches the check in the background mapper. Blank holidayDelivery text, a past date or
     * the seasonal experience turned on all give false.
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
