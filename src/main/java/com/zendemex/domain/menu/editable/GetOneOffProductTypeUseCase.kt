/*
 * Picks the product type a one-off order should use for a week, based on how many courses are
 * selected. It combines four one-shot lookups with the live selected-course count. After every
 * source has produced a value, a new result is emitted each time the count changes.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.menu.GetSelectedCoursesCountUseCase
import com.zendemex.domain.subscription.repository.model.ProductType

import io.reactivex.rxjava3.core.Observable

import java.util.Optional

class GetOneOffProductTypeUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMinMealSizeUseCase: GetMinMealSizeUseCase,
) {

    fun build(params: WeekId): Observable<Optional<ProductType>> =
        Observable.combineLatest(
            isSeamlessOneOffEnabledUseCase.build(
                IsSeamlessOneOffEnabledUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.id
                )
            ).toObservable(),
            getMealsAvailableToProductTypeUseCase.build(params).toObservable(),
            getMaxMealSizeUseCase.build(params).toObservable(),
            getMinMealSizeUseCase.build(params).toObservable(),
            getSelectedCoursesCountUseCase.build(
                GetSelectedCoursesCountUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    weekId = params.id
                )
            ),
            { isSeamlessOneOffEnabled, mealsAvailableToProductType, maxMealSize, minMealSize, selectedCourses ->
                val productType = when {
                    // Inside the range, the type keyed by the count is used. For example, min 2,
                    // max 4 and 3 selected gives the type for 3, or empty if the map has no key 3.
                    isSeamlessOneOffEnabled &&
                        selectedCourses in minMealSize..maxMealSize -> mealsAvailableToProductType[selectedCourses]

                    // Below the minimum, the type for the minimum size is used, so 1 selected with
                    // min 2 picks the entry for 2.
                    isSeamlessOneOffEnabled && selectedCourses < minMealSize -> mealsAvailableToProductType[minMealSize]

                    else -> null
                }
                // A count above the maximum, or seamless one-off turned off, gives an empty
                // Optional.
                Optional.ofNullable(productType)
            })
}
