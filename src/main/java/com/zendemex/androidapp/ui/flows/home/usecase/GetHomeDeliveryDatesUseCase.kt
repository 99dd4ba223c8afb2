/*
 * Loads a subscription's delivery dates over a fixed window, from the start of the current week to
 * a set number of days after it. Any load failure becomes an empty list.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Observable

class GetHomeDeliveryDatesUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) : ObservableUseCase<List<DeliveryDate>, GetHomeDeliveryDatesUseCase.Params> {

    /**
     * Because errors are replaced with an empty list, a failure looks the same to callers as
     * having no deliveries, and the stream completes after that item.
     */
    override fun build(params: Params): Observable<List<DeliveryDate>> =
        loadDeliveryDates(params.subscriptionId).onErrorReturnItem(emptyList())

    private fun loadDeliveryDates(subscriptionId: String): Observable<List<DeliveryDate>> {
        // The current year-week goes through its string form to get the first date of this week.
        val firstWeekDate = with(HFCalendar.YearWeek) { of(now().toString()).getStartDateForWeek() }
        // For example, with a week start of day D, the end date is D + 35, five weeks later.
        val lastWeekDate = firstWeekDate.plusDays(DAY_DIFFERENCE)

        return deliveryDateRepository.getDeliveriesInRange(
            subscriptionId = subscriptionId,
            range = DatesRange(
                startDate = firstWeekDate.toString(),
                endDate = lastWeekDate.toString()
            )
        )
    }

    class Params(
        internal val subscriptionId: String
    )

    companion object {
        // Length of the loaded delivery date range, in days from the start of the current week
        const val DAY_DIFFERENCE = 35L
    }
}
