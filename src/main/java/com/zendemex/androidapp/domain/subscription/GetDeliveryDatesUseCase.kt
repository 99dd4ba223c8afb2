/*
 * Loads delivery dates for a subscription over a window of weeks and then trims the result. The
 * window starts three weeks before the current week and ends at a point set by the maximum week
 * count. That count comes from GetMaxWeekCountOfDeliveriesUseCase and also drives the trimming.
 * The Single's map stores it in a local var that the inner map reads later, so trimming depends on
 * the map running before flatMapObservable within the same build call.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Usecase returns list of delivery dates for a given subscription id
 */
class GetDeliveryDatesUseCase(
    dateTimeUtils: DateTimeUtils,
    internal val deliveryDateRepository: DeliveryDateRepository,
    private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase
) {
    /**
     * Read once at construction, and used for every week start computed here.
     */
    private val dateTimeZone: ZoneId = dateTimeUtils.timeZone

    fun build(params: Params): Observable<List<DeliveryDateRaw>> {
        val subscriptionId = params.subscriptionId
        // Stays 0 until the map below runs, and 0 disables trimming in filterByLimitFromRcs.
        var maxWeekCount = 0

        return getMaxWeekCountOfDeliveriesUseCase
            .build(GetMaxWeekCountOfDeliveriesUseCase.Params())
            .map { maxCount ->
                maxWeekCount = maxCount
                // Both dates are derived from YearWeek.now() at emission time, not when build is
                // called.
                Pair(getStartDateForWeeklyNav(), getEndDateForWeeklyNav(maxCount))
            }
            .flatMapObservable { (startDate, endDate) ->
                if (params.forceFetch) {
                    // forceFetch selects fetchDeliveriesInRange, otherwise getDeliveriesInRange is
                    // used; both are always queried with isAddon set to false.
                    deliveryDateRepository
                        .fetchDeliveriesInRange(
                            subscriptionId = subscriptionId,
                            isAddon = false,
                            fromDate = startDate,
                            toDate = endDate
                        )
                } else {
                    deliveryDateRepository
                        .getDeliveriesInRange(
                            subscriptionId = subscriptionId,
                            isAddon = false,
                            fromDate = startDate,
                            toDate = endDate
                        )
                }.map { deliveries ->
                    filterByLimitFromRcs(deliveries, maxWeekCount)
                }
            }
    }

    /**
     * Here we'll check how many meal choice days were loaded.
     * If it is more than maxWeekCount, we cut the list after [maxWeekCount] deliveries
     * counted from the first meal choice day.
     */
    internal fun filterByLimitFromRcs(
        deliveries: List<DeliveryDateRaw>,
        maxWeekCount: Int
    ): List<DeliveryDateRaw> {
        val mealChoiceDays = deliveries.count {
            it.isMealChoiceEnabled
        }
        // Example: with maxWeekCount 2 and deliveries [A no, B yes, C yes, D yes, E no], 3 > 2,
        // the first index is 1, lastIndex is 3, and [A, B, C] is kept. Entries before the first
        // meal choice day always survive.
        return if (maxWeekCount > 0 && mealChoiceDays > maxWeekCount) {
            val firstMealChoiceDayIndex = deliveries.indexOfFirst { it.isMealChoiceEnabled }
            val lastIndex = firstMealChoiceDayIndex + maxWeekCount
            // Since more than maxWeekCount meal choice days lie at or after the first index,
            // lastIndex is at most size - 1, so subList stays in bounds.
            deliveries.subList(0, lastIndex)
        } else {
            deliveries
        }
    }

    private fun getStartDateForWeeklyNav(): LocalDate {
        // The start date is the start of the week three weeks back, as returned by
        // YearWeek.getStartDateForWeek.
        val startYearWeek = YearWeek.now().minusWeeks(3)
        return getStartDate(startYearWeek.toString()).toLocalDate()
    }

    private fun getEndDateForWeeklyNav(maxWeekCount: Int): LocalDate {
        // Without a configured limit, six weeks ahead are shown
        val numberOfWeeksToFilterBy = if (maxWeekCount == 0) 6 else maxWeekCount + 1
        // Example: maxWeekCount 4 gives 5 weeks ahead, and the end date is the start of that week.
        val endYearWeek = YearWeek.now().plusWeeks(numberOfWeeksToFilterBy.toLong())
        return getStartDate(endYearWeek.toString()).toLocalDate()
    }

    /**
     * The YearWeek is passed through its string form and parsed back with YearWeek.of before the
     * zone is applied.
     */
    private fun getStartDate(yearWeek: String): ZonedDateTime =
        YearWeek.getStartDateForWeek(YearWeek.of(yearWeek), dateTimeZone)

    data class Params(
        internal val subscriptionId: String,
        val forceFetch: Boolean = false,
    )
}
