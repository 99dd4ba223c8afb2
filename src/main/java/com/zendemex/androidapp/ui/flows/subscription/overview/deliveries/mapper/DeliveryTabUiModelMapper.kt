/*
 * Turns each Delivery into a tab model made of a badge icon, a background drawable, a circle
 * colour pair and a split date label. The displayed date is the tracked delivery date when
 * early/delayed status is shown and that date is non-empty; otherwise it is
 * calculatedDeliveryDate. That same date is compared with the current time to decide whether the
 * delivery is still ahead. The state, pausability, blocked and holiday flags then pass through two
 * priority-ordered when blocks, where the first matching branch decides the style.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.tabs.badges.BadgesUiModelMapper
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import org.threeten.bp.ZonedDateTime

internal class DeliveryTabUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val badgesUiModelMapper: BadgesUiModelMapper,
) {

    fun apply(item: List<Delivery>): List<DeliveryTabUiModel> {
        return item.map { delivery ->
            val badgeIcon = badgesUiModelMapper.apply(delivery.badgeType)
            val deliveryDate = delivery.deliveryDateRaw
            // now is read again for each item, so items in one call are compared against slightly
            // different instants.
            val now = ZonedDateTime.now()
            // The date is parsed with DATE_TIME_FORMAT, so the chosen string must carry a time and
            // a numeric zone offset. A delivery at exactly the current instant does not count as
            // after.
            val isDeliveryAfterToday = dateTimeUtils.fromString(
                if (delivery.showEarlyAndDelayedStatus && deliveryDate.trackDelivery.date.isNotEmpty()) {
                    deliveryDate.trackDelivery.date
                } else {
                    deliveryDate.calculatedDeliveryDate
                },
                DATE_TIME_FORMAT,
            ).isAfter(now)
            // Any non-empty holidayDelivery value counts as a holiday delivery.
            val hasHolidayDelivery = deliveryDate.holidayDelivery.isNotEmpty()
            val backgroundResource = getBackgroundResource(
                deliveryDate.state,
                delivery.showEarlyAndDelayedStatus,
                deliveryDate.isPausable,
                isDeliveryAfterToday,
                hasHolidayDelivery,
            )
            // Every branch of getSelectionColor returns the same resource for both halves of the
            // pair.
            val circleColorResource = getSelectionColor(
                deliveryDate.state,
                delivery.showEarlyAndDelayedStatus,
                deliveryDate.isPausable,
                isDeliveryAfterToday,
                deliveryDate.deliveryBlocked,
                hasHolidayDelivery,
            )
            val tabUiModelStyle = DeliveryTabUiModel.Style(
                backgroundResource,
                circleColorResource.first,
                circleColorResource.second,
            )
            // The date choice repeats the rule used for isDeliveryAfterToday, so the label and the
            // colours always refer to the same date.
            val dayNameAndDayNumberAndMonth =
                dateTimeUtils.getDayNameAndDayNumberAndMonth(
                    if (delivery.showEarlyAndDelayedStatus &&
                        deliveryDate.trackDelivery.date.isNotEmpty()
                    ) {
                        deliveryDate.trackDelivery.date
                    } else {
                        deliveryDate.calculatedDeliveryDate
                    },
                )

            // Reading positions 0 to 2 requires the returned list to hold at least three entries,
            // in the order day name, day number, month.
            val dayName = dayNameAndDayNumberAndMonth[0]
            val dayNumber = dayNameAndDayNumberAndMonth[1]
            val monthName = dayNameAndDayNumberAndMonth[2]
            val formattedDate = DeliveryTabUiModel.FormattedDate(
                dayName,
                dayNumber,
                monthName,
            )
            DeliveryTabUiModel(
                style = tabUiModelStyle,
                date = formattedDate,
                badgeIcon = badgeIcon,
            )
        }
    }

    @DrawableRes
    @Suppress("ComplexMethod")
    private fun getBackgroundResource(
        state: DeliveryDate.State,
        showEarlyAndDelayedStatus: Boolean,
        isPausable: Boolean,
        isAfter: Boolean,
        hasHolidayDelivery: Boolean,
    ): Int {
        // Order matters: early/delayed status overrides every state, and the state checks run
        // before the holiday and date checks.
        return when {
            showEarlyAndDelayedStatus -> 2131230847
            // && binds tighter than ||, so FAILED always matches here, while PAUSED matches only
            // when isPausable is true.
            DeliveryDate.State.FAILED == state || DeliveryDate.State.PAUSED == state && isPausable -> R.drawable.delivery_tab_unseletable
            // Only paused deliveries that are not pausable reach this branch.
            DeliveryDate.State.PAUSED == state -> 2131230849
            // A future DONATED delivery is matched before the holiday check, so it gets the normal
            // selected selector even on a holiday.
            DeliveryDate.State.DONATED == state && isAfter -> R.drawable.delivery_tab_selected_selector
            hasHolidayDelivery && isAfter -> R.drawable.delivery_tab_holiday_selector
            isAfter -> R.drawable.delivery_tab_selected_selector
            else -> R.drawable.delivery_tab_not_selected_deselctor
        }
    }

    @Suppress("CyclomaticComplexMethod")
    @ColorRes
    private fun getSelectionColor(
        state: DeliveryDate.State,
        showEarlyAndDelayedStatus: Boolean,
        isPausable: Boolean,
        isAfter: Boolean,
        deliveryBlocked: Boolean,
        hasHolidayDelivery: Boolean,
    ): Pair<Int, Int> {
        // As with the background, the earlier branches win. For example, a FAILED delivery that is
        // also on a holiday still gets rouge.
        return when {
            showEarlyAndDelayedStatus -> {
                Pair(
                    R.color.white_two,
                    R.color.white_two,
                )
            }

            DeliveryDate.State.FAILED == state -> {
                Pair(
                    R.color.rouge,
                    R.color.rouge,
                )
            }

            // This is checked before the generic PAUSED branch, so a blocked future delivery shows
            // rouge even when it is not pausable, instead of marine.
            DeliveryDate.State.PAUSED == state && deliveryBlocked && isAfter -> {
                Pair(
                    R.color.rouge,
                    R.color.rouge,
                )
            }

            DeliveryDate.State.DONATED == state && isAfter -> {
                Pair(
                    R.color.greenishTeal,
                    R.color.greenishTeal,
                )
            }

            // Paused deliveries that are past, or future but not blocked, are coloured only by
            // isPausable.
            DeliveryDate.State.PAUSED == state -> {
                if (isPausable) {
                    Pair(
                        R.color.rouge,
                        R.color.rouge,
                    )
                } else {
                    Pair(
                        R.color.marine,
                        R.color.marine,
                    )
                }
            }

            // Holiday pink applies only to future deliveries that are not failed, paused or
            // donated.
            hasHolidayDelivery && isAfter -> {
                Pair(
                    R.color.pink,
                    R.color.pink,
                )
            }

            isAfter -> {
                Pair(
                    R.color.greenishTeal,
                    R.color.greenishTeal,
                )
            }

            else -> {
                // Past or current deliveries with no special state fall back to marine.
                Pair(
                    R.color.marine,
                    R.color.marine,
                )
            }
        }
    }

    companion object {
        /**
         * The quoted T is a literal separator, and Z expects a numeric offset such as +0100 at the
         * end of the string.
         */
        private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
