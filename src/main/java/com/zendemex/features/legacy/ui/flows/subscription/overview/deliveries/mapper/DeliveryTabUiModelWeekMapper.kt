/*
 * Turns a list of deliveries into week-tab UI models, one for each delivery and in the same order.
 * For each delivery, the tab style comes from two injected mappers that get identical parameters.
 * The date text comes from dateTimeUtils, and the badge comes from badgesUiModelMapper. One date
 * string, chosen by getDeliveryDate, drives both the displayed day and the future check. The
 * holiday flag in Params is passed unchanged into both style mappers.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.tabs.badges.BadgesUiModelMapper
import org.threeten.bp.ZonedDateTime

class DeliveryTabUiModelWeekMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val badgesUiModelMapper: BadgesUiModelMapper,
    private val deliveryTabSelectionColorMapper: DeliveryTabSelectionColorMapper,
    private val deliveryTabBackgroundMapper: DeliveryTabBackgroundMapper,
) {

    /**
     * The output has the same size and order as the deliveries list, so an empty list gives an
     * empty list.
     */
    fun apply(item: Params): List<DeliveryTabUiModel.Week> =
        with(item) {
            deliveries.map { delivery ->
                DeliveryTabUiModel.Week(
                    style = getTabStyle(delivery, shouldShowHolidayDeliveryShiftSeasonalExperience),
                    formattedDate = getTabData(delivery),
                    badge = badgesUiModelMapper.apply(delivery.badgeType),
                )
            }
        }

    private fun getTabStyle(delivery: Delivery, shouldShowHolidayDeliveryShiftSeasonalExperience: Boolean): DeliveryTabUiModel.Week.Style {
        // Both style mappers get the same five values, so isDeliveryInFuture runs twice for each
        // delivery, and each run reads the clock on its own.
        val background = deliveryTabBackgroundMapper.apply(
            DeliveryTabBackgroundMapper.Params(
                status = delivery.status,
                showEarlyAndDelayedStatus = delivery.showEarlyAndDelayedStatus,
                isDeliveryInFuture = delivery.isDeliveryInFuture(),
                date = delivery.deliveryDate,
                shouldShowHolidayDeliveryShiftSeasonalExperience = shouldShowHolidayDeliveryShiftSeasonalExperience,
            ),
        )
        // Destructuring takes the first component of the result as the selection tint and the
        // second as the text colour.
        val (backgroundTint, textColor) = deliveryTabSelectionColorMapper.apply(
            DeliveryTabSelectionColorMapper.Params(
                status = delivery.status,
                showEarlyAndDelayedStatus = delivery.showEarlyAndDelayedStatus,
                isDeliveryInFuture = delivery.isDeliveryInFuture(),
                date = delivery.deliveryDate,
                shouldShowHolidayDeliveryShiftSeasonalExperience = shouldShowHolidayDeliveryShiftSeasonalExperience,
            ),
        )
        return DeliveryTabUiModel.Week.Style(
            backgroundDrawableRes = background,
            selectionColor = backgroundTint,
            textColor = textColor,
        )
    }

    private fun getTabData(delivery: Delivery): DeliveryTabUiModel.Week.FormattedDate {
        val deliveryDate = getDeliveryDate(delivery)
        // The destructured order is day name, then day number, then month, and it must match the
        // order of the components in the helper's result.
        val (dayName, dayNumber, month) = dateTimeUtils.getDayNameAndDayNumberAndMonth(deliveryDate)

        return DeliveryTabUiModel.Week.FormattedDate(
            dayName = dayName,
            dayOfMonth = dayNumber,
            monthName = month,
        )
    }

    /**
     * The chosen date string has to match this pattern for parsing. The answer depends on the
     * current time when it is called, and a delivery timed exactly at now does not count as
     * future.
     */
    private fun Delivery.isDeliveryInFuture(): Boolean =
        dateTimeUtils.fromString(getDeliveryDate(this), "yyyy-MM-dd'T'HH:mm:ssZ").isAfter(ZonedDateTime.now())

    private fun getDeliveryDate(delivery: Delivery): String {
        val deliveryDate = delivery.deliveryDate
        val isShowEarlyAndDelayedStatusEnabled = delivery.showEarlyAndDelayedStatus
        val trackDeliveryDate = deliveryDate.trackDelivery.date

        // The tracked date is used only when the flag is on and the tracked date is non-empty.
        // With the flag on but an empty tracked date, or with the flag off, the calculated date is
        // used instead.
        return if (isShowEarlyAndDelayedStatusEnabled && trackDeliveryDate.isNotEmpty()) {
            trackDeliveryDate
        } else {
            deliveryDate.calculatedDeliveryDate
        }
    }

    /**
     * Input for apply, where the holiday flag applies to every delivery in the list.
     */
    data class Params(
        val deliveries: List<Delivery>,
        val shouldShowHolidayDeliveryShiftSeasonalExperience: Boolean,
    )
}
