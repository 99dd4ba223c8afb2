/*
 * Returns true when the selected course count for a week is missing or does not equal the meal
 * count of that week's box.
 */
package com.zendemex.domain.menu.save

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.GetSelectedCoursesCountUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class IsOneOffNeededForSavingUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    data class Params(val subscriptionId: String, val weekId: String)

    fun build(params: Params): Single<Boolean> {
        /**
         * Observable.zip pairs the first emission of each stream, and firstOrError keeps only that
         * first pair. It fails if either stream completes without emitting.
         */
        return Observable.zip(
            getSelectedCoursesCountUseCase.build(GetSelectedCoursesCountUseCase.Params(params.subscriptionId, params.weekId)),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId)),
            BiFunction { selectedCoursesCount, deliveryDate ->
                val desiredMealNumber = deliveryDate.boxSpecs.meals
                // With a box of 4 meals, 3 selected courses give true and 4 give false.
                selectedCoursesCount == null  || selectedCoursesCount != desiredMealNumber
            }
        ).firstOrError()
    }
}
