/*
 * Emits one subscription's delivery dates over a window sized by the maximum week count. The count
 * is fetched once and turned into a DatesRange by DeliveryRangeHelper, using the time zone from
 * DateTimeUtils. Each list the repository then emits for that range is trimmed by filterByLimit
 * using the same count. The count reaches the inner map through a local variable set in the first
 * map.
 */
package com.zendemex.domain.delivery.deliverydate.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetDeliveryDatesUseCase(
    private val deliveryRangeHelper: DeliveryRangeHelper,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<GetDeliveryDatesUseCase.Params, List<DeliveryDate>> {

    override fun observe(params: Params): Observable<List<DeliveryDate>> {
        // Assigned inside the first map, which runs before flatMapObservable subscribes to the
        // repository, so filterByLimit sees the fetched count rather than this 0.
        var maxWeekCounts = 0
        val subscriptionId = params.subscriptionId
        return getMaxWeekCountOfDeliveriesUseCase.get(Unit)
            .map { maxWeekCount ->
                maxWeekCounts = maxWeekCount
                // yearWeek is left at its default, so the window starts at YearWeek.now() at the
                // moment the count arrives.
                deliveryRangeHelper.getRange(
                    maxWeekCount = maxWeekCount,
                    dateTimeZone = dateTimeUtils.getTimeZone()
                )
            }
            .flatMapObservable { rangeDate ->
                return@flatMapObservable deliveryDateRepository.getDeliveriesInRange(subscriptionId, rangeDate, params.forceFetch)
                    .map { deliveryDates ->
                        filterByLimit(deliveryDates, maxWeekCounts)
                    }
            }
    }

    /**
     * When there are more meal choice dates than [limit], keeps only the dates before the first
     * meal choice date plus [limit] dates from it on.
     */
    private fun filterByLimit(deliveryDates: List<DeliveryDate>, limit: Int): List<DeliveryDate> {
        if (deliveryDates.count { it.isMealChoiceEnabled } > limit) {
            val mealChoiceDateIndex = deliveryDates.indexOfFirst { it.isMealChoiceEnabled }
            // For example, with limit 2 and dates [no, yes, yes, yes], three meal choice dates
            // exceed 2, the first index is 1, and subList(0, 3) keeps the first three. With limit
            // 0, only the dates before the first meal choice date remain.
            return deliveryDates.subList(0, mealChoiceDateIndex + limit)
        }
        return deliveryDates
    }

    /**
     * forceFetch is passed unchanged to getDeliveriesInRange.
     */
    data class Params(val subscriptionId: String, val forceFetch: Boolean = false)
}
