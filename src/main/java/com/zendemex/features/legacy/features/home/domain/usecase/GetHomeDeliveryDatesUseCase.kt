/*
 * Loads a subscription's delivery dates from the start of the current week across the maximum
 * number of delivery weeks. The week count is fetched once as a Single and turned into a date
 * range for the repository. The repository's Observable is what callers receive. Any error along
 * the way becomes an empty list.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeDeliveryDatesUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase
) : ObservableUseCase<GetHomeDeliveryDatesUseCase.Params, List<DeliveryDate>> {

    override fun observe(params: Params): Observable<List<DeliveryDate>> = loadDeliveryDates(params.subscriptionId)
        .onErrorReturnItem(emptyList())

    data class Params(internal val subscriptionId: String)

    // Loads deliveries from the start of the current week up to the maximum number of weeks ahead.
    private fun loadDeliveryDates(subscriptionId: String): Observable<List<DeliveryDate>> =
        getMaxWeekCountOfDeliveriesUseCase.get(Unit).flatMapObservable {
            // The current year-week is turned into a string and parsed back before its start date
            // is taken. With a week count of 4, the range ends 28 days after that start.
            HFCalendar.YearWeek.getStartDateForWeek(HFCalendar.YearWeek.of(HFCalendar.YearWeek.now().toString())).run {
                deliveryDateRepository.getDeliveriesInRange(
                    subscriptionId,
                    DatesRange(
                        toString(),
                        plusDays(it * 7L).toString()
                    )
                )
            }
        }

    companion object
}
