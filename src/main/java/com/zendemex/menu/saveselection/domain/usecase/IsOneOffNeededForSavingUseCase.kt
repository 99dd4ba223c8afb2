/*
 * Decides whether saving a week's selection needs a one-off. It compares the number of selected
 * courses with the meal count in the delivery's box specs. Only the first paired emission of the
 * two streams is used.
 */
package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class IsOneOffNeededForSavingUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<IsOneOffNeededForSavingUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // The result is true whenever the counts differ, in either direction. For example, 3
        // selected against a 4-meal box gives true, and 4 against 4 gives false. The week id
        // doubles as the delivery date id.
        return Observable.zip(
            getSelectedCoursesCountUseCase.observe(
                params = WeekId(params.weekId, params.subscriptionId)
            ),
            getDeliveryDateUseCase.observe(
                params = GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.weekId
                )
            ),
            { selectedMealCount, deliveryDateDto ->
                selectedMealCount != deliveryDateDto.boxSpecs.meals
            }
        )
            .firstOrError()
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String
    )
}
