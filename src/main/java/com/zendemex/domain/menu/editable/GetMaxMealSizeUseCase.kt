/*
 * Works out the largest meal count allowed for a week. It zips the seamless one-off flag with the
 * week's delivery date. With seamless off, the box meal count is the answer. Otherwise the largest
 * key in the meals-to-product-type map is used, but never a value below the box size.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase

import io.reactivex.rxjava3.core.Single

class GetMaxMealSizeUseCase(
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {
    fun build(params: WeekId): Single<Int> {
        val isSeamlessOneOffEnabledParams = IsSeamlessOneOffEnabledUseCase.Params(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.id
        )

        val deliveryDateFlow = getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.id
            )
        )

        return Single.zip(
            isSeamlessOneOffEnabledUseCase.build(isSeamlessOneOffEnabledParams),
            deliveryDateFlow.firstOrError(),
            { isSeamlessEnabled, deliveryDate -> isSeamlessEnabled to deliveryDate }
        ).flatMap { (isSeamlessEnabled, deliveryDate) ->
            val boxMeals = deliveryDate.boxSpecs.meals
            if (isSeamlessEnabled) {
                calculateMaxMeals(params, boxMeals)
            } else {
                Single.just(boxMeals)
            }
        }
    }

    private fun calculateMaxMeals(
        params: WeekId,
        boxMeals: Int
    ): Single<Int> {
        return getMealsAvailableToProductTypeUseCase.build(params)
            .map {
                // Example: keys 2, 3 and 4 with a box of 3 give 4, while an empty map falls back
                // to the box size and gives 3.
                val maxMeals = it.entries.maxByOrNull { (key, _) -> key }?.key ?: boxMeals
                maxOf(maxMeals, boxMeals)
            }
    }
}
