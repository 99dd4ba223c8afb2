/*
 * Chooses the one-off product type that matches how many courses the user has selected for a week.
 * Only a change in the count starts a new computation. Each computation loads, in parallel, the
 * seamless one-off flag, the product types available per meal count, the maximum meal size and the
 * minimum course count, then zips them with the count. switchMapSingle discards a pending
 * computation once a newer count arrives.
 */
package com.zendemex.domain.price.usecase

import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class GetOneOffProductTypeUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
) : ObservableUseCase<WeekId, Optional<ProductType>> {

    /**
     * distinctUntilChanged stops repeated identical counts from reloading all four values.
     */
    override fun observe(params: WeekId): Observable<Optional<ProductType>> =
        getSelectedCoursesCountUseCase.observe(params)
            .distinctUntilChanged()
            .switchMapSingle { selectedCoursesCount ->
                Single.zip(
                    isSeamlessOneOffEnabledUseCase.get(
                        IsSeamlessOneOffEnabledUseCase.Params(
                            params.subscriptionId,
                            params.id,
                        )
                    ),
                    getMealsAvailableToProductTypeUseCase.get(params),
                    getMaxMealSizeUseCase.get(params),
                    getMinCoursesUseCase.get(params),
                    Single.just(selectedCoursesCount),
                    { isEnabled, mealsProductType, maxMealSize, minCourses, coursesCount ->
                        val productType = if (isEnabled) {
                            // Counts inside the range look up their own entry. For example, with
                            // min 2 and max 5, a count of 3 selects mealsProductType[3].
                            if (minCourses <= coursesCount && coursesCount <= maxMealSize) {
                                mealsProductType[coursesCount]
                            } else if (coursesCount < minCourses) {
                                mealsProductType[minCourses]
                            } else {
                                // Above the maximum there is no one-off type: with max 5, a count
                                // of 6 yields an empty Optional. If min exceeds max, any count at
                                // or above min also ends here.
                                null
                            }
                        } else {
                            // When the feature flag is off, the result is always empty, whatever
                            // the count.
                            null
                        }
                        // A lookup that finds no entry also produces null here, so it becomes an
                        // empty Optional rather than an error.
                        Optional.ofNullable<ProductType>(productType)
                    }
                )
            }
}
