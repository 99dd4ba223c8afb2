/*
 * Streams a subscription's delivery dates within a range the helper derives from a maximum week
 * count. The count is fetched once, and each list the repository emits is trimmed so that it holds
 * no more meal-choice weeks than that count.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Observable

class GetDeliveryDatesUseCase(
    private val deliveryRangeHelper: DeliveryRangeHelper,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase
) {

    data class Params(
        val subscriptionId: String,
        val forceFetch: Boolean = false
    )

    fun build(params: Params): Observable<List<DeliveryDate>> {
        val subscriptionId = params.subscriptionId
        var maxWeekCount = 0
        return getMaxWeekCountOfDeliveriesUseCase.get(Unit)
            .map {
                // This is kept for the filter below. It is set before the inner stream subscribes,
                // because flatMapObservable runs only after this map.
                maxWeekCount = it
                deliveryRangeHelper.getRange(it)
            }
            .flatMapObservable {
                deliveryDateRepository.getDeliveriesInRange(subscriptionId, it, params.forceFetch)
                    .map { days -> filterByLimitFromRcs(days, maxWeekCount) }
            }
    }

    private fun filterByLimitFromRcs(
        list: List<DeliveryDate>,
        limit: Int
    ): List<DeliveryDate> {
        val mealChoiceWeeks = list.count { it.isMealChoiceEnabled }
        return if (mealChoiceWeeks > limit) {
            val firstEditableIndex = list.indexOfFirst { it.isMealChoiceEnabled }
            // Example: with meal choice at indices 1 to 5 and a limit of 3, this gives subList(0,
            // 4), which keeps index 0 and three meal-choice weeks.
            list.subList(0, firstEditableIndex + limit)
        } else list
    }
}
