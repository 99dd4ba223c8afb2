/*
 * Decides whether saving a week's selection needs a one-off change, by comparing the number of
 * selected courses with the meal count in that week's box specs. It uses the first paired emission
 * of both sources.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class IsOneOffNeededForSavingUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<IsOneOffNeededForSavingUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // The week id doubles as the delivery date id. The result is true whenever the counts
        // differ: for example, 3 selected courses against a 4-meal box gives true, and 4 against 4
        // gives false.
        return Observable.zip(
            getSelectedCoursesCountUseCase.observe(
                WeekId(params.weekId, params.subscriptionId)
            ),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.weekId
                )
            ),
            BiFunction { selectedCoursesCount: Int, deliveryDate: DeliveryDate ->
                selectedCoursesCount != deliveryDate.boxSpecs.meals
            }
        ).firstOrError()
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
    )
}
