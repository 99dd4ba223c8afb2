/*
 * Looks up delivery dates for the current subscription across a range of weeks and returns them
 * keyed by delivery id. The subscription id is resolved first. It is then combined with a date
 * range built from the start and end week ids, and the repository is queried. The repository
 * stream is mapped into the result for each emission.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

class DefaultGetDeliveryDatesByRangeUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase
) : GetDeliveryDatesByRangeUseCase {

    override fun observe(params: GetDeliveryDatesByRangeUseCase.Params): Observable<GetDeliveryDatesByRangeUseCase.Result> {
        // The subscription is fetched once as a Single, so the repository is queried with a single
        // range. For weeks 10 to 12, the range runs from the first day of week 9 to the first day
        // of week 13.
        return getActiveSubscriptionId().flatMapObservable { subscriptionId ->
            // The requested range is widened by one week on each side
            val deliveryDateRange = DatesRange(
                start = getStartDate(params.startWeekId.toHfFCalendar().minusWeeks(1)).toString(),
                end = getStartDate(params.endWeekId.toHfFCalendar().plusWeeks(1)).toString()
            )
            getDeliveriesInRange(
                subscriptionId = subscriptionId,
                forceFetch = params.forceFetch,
                datesRange = deliveryDateRange
            )
        }
    }
    /**
     * Converts a week into the date it begins on, so both range bounds are week start dates
     * rendered with toString.
     */
    private fun getStartDate(yearWeek: YearWeek): LocalDate {
        return YearWeek.getStartDateForWeek(yearWeek)
    }
    /**
     * Fails the whole stream if the current-subscription lookup errors.
     */
    private fun getActiveSubscriptionId(): Single<String> = getCurrentSubscriptionUseCase.get(Unit).map { it.id }

    private fun String.toHfFCalendar() = YearWeek.of(this)

    private fun getDeliveriesInRange(
        subscriptionId: String,
        forceFetch: Boolean,
        datesRange: DatesRange
    ) = deliveryDateRepository.getDeliveriesInRange(subscriptionId, datesRange, forceFetch)
        .map {
            // associateBy keeps the last delivery when two share an id.
            GetDeliveryDatesByRangeUseCase.Result(dates = it.associateBy { d -> d.id })
        }
}
