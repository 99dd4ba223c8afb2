/*
 * Works out the largest meal count a week may hold. It fetches the seamless one-off flag and the
 * first delivery date together. It then returns the box spec's meal count, unless the flag is on.
 * In that case the largest key of the meals-available map may raise that count, but never lower
 * it.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetMaxMealSizeUseCase(
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<WeekId, Int> {

    /**
     * zip subscribes to both sources, and an error in either fails the result. A delivery date
     * stream that ends without emitting fails with NoSuchElementException through firstOrError.
     */
    override fun get(params: WeekId): Single<Int> =
        Single.zip(
            isSeamlessOneOffEnabledUseCase.get(
                IsSeamlessOneOffEnabledUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.id
                )
            ),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(params.subscriptionId, params.id)
            ).firstOrError(),
            BiFunction { isSeamlessOneOffEnabled: Boolean, deliveryDate: DeliveryDate ->
                Pair(isSeamlessOneOffEnabled, deliveryDate)
            }
        ).flatMap { (seamlessEnabled, deliveryDate) ->
            val maxNumberOfMeals = deliveryDate.boxSpecs.meals
            if (seamlessEnabled) {
                calculateMaxMeals(
                    weekId = params,
                    maxNumberOfMeals = maxNumberOfMeals
                )
            } else {
                Single.just(maxNumberOfMeals)
            }
        }

    private fun calculateMaxMeals(weekId: WeekId, maxNumberOfMeals: Int): Single<Int> {
        // With a box count of 4, keys {2, 3, 5} give 5, while keys {2, 3} or an empty map give 4.
        return getMealsAvailableToProductTypeUseCase.get(weekId).map { mealsAvailableToProductType ->
            maxOf(
                mealsAvailableToProductType.maxByOrNull { it.key }?.key ?: maxNumberOfMeals,
                maxNumberOfMeals
            )
        }
    }
}
