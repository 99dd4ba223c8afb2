/*
 * Takes the number of courses selected for a subscription week and returns the product type that
 * the meal map keys by that number, if there is one.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.subscription.repository.model.ProductType

import io.reactivex.rxjava3.core.Single

import java.util.Optional

class GetCurrentProductTypeUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
) {
    fun build(params: Params): Single<Optional<ProductType>> {
        // The zip waits for both results and takes only the first emitted count. A count with no
        // entry gives an empty Optional: for example, 5 when only 3 and 4 are mapped.
        return Single.zip(
            getSelectedCoursesCountUseCase.build(
                GetSelectedCoursesCountUseCase.Params(params.subscriptionId, params.weekId)
            ).firstOrError(),
            getMealsAvailableToProductTypeUseCase.build(WeekId(subscriptionId = params.subscriptionId, id = params.weekId)),
        ) { mealCount, meals ->
            Optional.ofNullable(meals[mealCount])
        }
    }

    data class Params(val subscriptionId: String, val weekId: String)
}
