/*
 * Works out the largest meal count a delivery date allows. The base count comes from the
 * delivery's product spec. When the seamless one-off check passes for the subscription and date,
 * the meal counts of available products are also read and the larger value wins; otherwise the
 * base count is returned.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw

import io.reactivex.rxjava3.core.Single
import kotlin.math.max

class GetMaxMealSizeUseCase(
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase
) {

    fun build(params: Params): Single<Int> {
        // A delivery with no product, specs or meals gives a base of 0.
        val maxNumberOfMealsForDelivery = params.deliveryDate.getMaxNumberOfMealsForDelivery()
        return isSeamlessOneOffEnabledUseCase.build(
            IsSeamlessOneOffEnabledUseCase.Params(
                params.subscriptionId,
                params.deliveryDate.id
            )
        )
            .flatMap { isSeamlessOneOffEnabled ->
                if (isSeamlessOneOffEnabled) {
                    calculateMaxMeals(
                        params.subscriptionId,
                        params.deliveryDate,
                        maxNumberOfMealsForDelivery
                    )
                } else {
                    Single.just(maxNumberOfMealsForDelivery)
                }
            }
    }

    private fun calculateMaxMeals(subId: String, deliveryDate: DeliveryDateRaw, maxAvailable: Int): Single<Int> =
        getMealsAvailableToProductTypeUseCase.build(
            GetMealsAvailableToProductTypeUseCase.Params(
                subId = subId,
                deliveryDate = deliveryDate
            )
        )
            .map { productTypeByNumberOfMeals ->
                val maxFromDeliveryProducts = productTypeByNumberOfMeals.maxByOrNull { it.key }?.key ?: maxAvailable
                // Example: a base of 3 with products keyed 2 and 4 gives 4. An empty map falls
                // back to the base, giving 3.
                max(maxFromDeliveryProducts, maxAvailable)
            }

    private fun DeliveryDateRaw.getMaxNumberOfMealsForDelivery(): Int =
        this.product?.specs?.meals?.toInt() ?: 0

    data class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDateRaw,
    )
}
