/*
 * Builds the stream of delivery dates for one subscription, from the week of its next delivery
 * through its latest-menu week. observe widens that span by one week on each side, fetches
 * deliveries in the widened range from the repository, then drops both padding weeks and any
 * delivery of another subscription. Private extensions convert timestamps, date strings and
 * YearWeek values so both bounds are week start dates.
 */
package com.zendemex.weekly.nav.domain

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.weekly.nav.api.WeeklyNavDeliveryDatesProvider

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.LocalDate

/**
 * Uses DeliveryDateRepository to produce the deliveries from the next delivery
 * up to the week with the latest menu
 */
class DefaultWeeklyNavDeliveryDatesProvider(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val dateTimeUtils: DateTimeUtils
) : WeeklyNavDeliveryDatesProvider {

    override fun observe(subscription: Subscription): Observable<List<DeliveryDate>> {
        // Example: next delivery in week 10 and latest menu in week 14 request from the start of
        // week 9 to the start of week 15; weeks 9 and 15 are then filtered out.
        val finalRangeStart = getFinalRangeStart(subscription.nextDelivery)
        val finalRangeEnd = getFinalRangeEnd(subscription.weekWithLatestMenu)

        return deliveryDateRepository.getDeliveriesInRange(
            subscription.id,
            DatesRange(finalRangeStart, finalRangeEnd)
        ).map { deliveryDates ->
            deliveryDates.filter { deliveryDate ->
                filterBasedOnRangeAndSubscription(deliveryDate, finalRangeStart, finalRangeEnd, subscription)
            }
        }
    }

    /**
     * Removes the padding weeks at both ends of the range
     * and deliveries of other subscriptions
     */
    private fun filterBasedOnRangeAndSubscription(
        deliveryDate: DeliveryDate,
        finalRangeStart: String,
        finalRangeEnd: String,
        subscription: Subscription
    ): Boolean {
        // Each bound is turned back into its YearWeek, and that week's string form is compared
        // with the delivery id.
        return deliveryDate.id != finalRangeStart.toHFWeek().toString() &&
            deliveryDate.id != finalRangeEnd.toHFWeek().toString() &&
            deliveryDate.subscriptionId == subscription.id
    }

    private fun getFinalRangeStart(nextDelivery: String) =
        nextDelivery.formatDate().toHFWeek().minusWeeks(1).getStartDateForWeek()

    private fun getFinalRangeEnd(weekWithLatestMenu: String) =
        YearWeek.of(weekWithLatestMenu).plusWeeks(1).getStartDateForWeek()

    /**
     * Cuts a zoned timestamp down to a date-only string so LocalDate.parse in toHFWeek can read
     * it.
     */
    private fun String.formatDate(): String {
        val time = dateTimeUtils.fromString(this, "yyyy-MM-dd'T'HH:mm:ssZ")
        return dateTimeUtils.dateToString(time, "yyyy-MM-dd")
    }

    /**
     * Uses the time zone from dateTimeUtils, then keeps only the ISO date part.
     */
    private fun YearWeek.getStartDateForWeek() =
        YearWeek.getStartDateForWeek(this, dateTimeUtils.getTimeZone()).toLocalDate().toString()

    private fun String.toHFWeek() = YearWeek.of(LocalDate.parse(this))
}
