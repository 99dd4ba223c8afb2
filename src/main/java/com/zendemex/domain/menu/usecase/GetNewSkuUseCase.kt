/*
 * Emits the product handle that matches how many courses are selected for a week. combineLatest
 * pairs every new selected-course count with the meals-to-product-type map, which is fetched once
 * as a single value. Each count is looked up in that map, and a count with no entry emits an empty
 * string.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

class GetNewSkuUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase
) : ObservableUseCase<WeekId, String> {
    override fun observe(params: WeekId): Observable<String> = Observable
        .combineLatest(
            getSelectedCoursesCountUseCase.observe(
                WeekId(id = params.id, subscriptionId = params.subscriptionId)
            ),
            getMealsAvailableToProductTypeUseCase
                .get(WeekId(id = params.id, subscriptionId = params.subscriptionId))
                .toObservable()
        ) { selectedCoursesCount: Int, mealsToProductType: Map<Int, ProductType> ->
            Optional.ofNullable(mealsToProductType[selectedCoursesCount])
        }
        .map { selectedProductType ->
            selectedProductType.getOrNull()?.handle ?: "" // in case no such product type, return empty sku
        }

    /**
     * Unwraps the Optional for the Elvis fallback on the line above.
     */
    private fun <T> Optional<T>.getOrNull(): T? = if (isPresent) get() else null
}
