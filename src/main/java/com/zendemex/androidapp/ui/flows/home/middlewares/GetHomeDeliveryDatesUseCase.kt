/*
 * Loads a subscription's delivery dates from the repository for a fixed window that starts at the
 * current week. Any error from the load is turned into an empty list.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.domain.repository.HomeDeliveryDateRepository
import com.zendemex.androidapp.util.HFCalendar.YearWeek

import io.reactivex.rxjava3.core.Observable

class GetHomeDeliveryDatesUseCase(
    private val homeDeliveryDateRepository: HomeDeliveryDateRepository
) {

    fun build(params: Params): Observable<List<DeliveryDate>> {
        // onErrorReturnItem emits an empty list and completes when the load fails, so subscribers
        // see no error.
        return loadDeliveryDates(params.subscriptionId)
            .onErrorReturnItem(emptyList())
    }

    private fun loadDeliveryDates(subscriptionId: String): Observable<List<DeliveryDate>> {
        // Takes the current YearWeek through its string form to get that week's start date.
        val startDate = YearWeek.now().toString().run {
            YearWeek.getStartDateForWeek(YearWeek.of(this))
        }
        // The window ends 5 × 7 = 35 days after the start date.
        val endDate = startDate.plusDays(WEEK_NUMBER * DAYS_IN_WEEK)
        return homeDeliveryDateRepository.getDeliveries(subscriptionId, false, startDate, endDate)
    }

    class Params(
        internal val subscriptionId: String
    )

    private companion object {
        private const val DAYS_IN_WEEK = 7
        private const val WEEK_NUMBER = 5L
    }
}
