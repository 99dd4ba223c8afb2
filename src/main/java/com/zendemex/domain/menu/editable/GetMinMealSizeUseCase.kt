/*
 * Works out the smallest meal count allowed for a week. It zips the downgradable flag with the
 * first delivery date and the first subscription value. When downgrading is not allowed, the
 * answer is the smaller of the box meal count and the meal count of the subscription's product
 * type. When it is allowed, the smallest key in the meals-to-product-type map wins, and that
 * smaller value is used only if the map is empty.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Single

class GetMinMealSizeUseCase(
    private val isBoxMealSizeDowngradableUseCase: IsBoxMealSizeDowngradableUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) {
    fun build(params: WeekId): Single<Int> =
        Single.zip(
            isBoxMealSizeDowngradable(params),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.id
                )
            ).firstOrError(),
            getSubscriptionUseCase.build(
                GetSubscriptionUseCase.Params(params.subscriptionId)
            ).firstOrError()
        ) { isBoxMealSizeDowngradable, deliveryDate, subscription ->
            Triple(isBoxMealSizeDowngradable, deliveryDate, subscription)
        }
            .flatMap { (isBoxMealSizeDowngradable, deliveryDate, subscription) ->
                when {
                    isBoxMealSizeDowngradable -> getDowngradableBoxMinMealSize(params, deliveryDate, subscription)
                    else -> getMinMealSize(deliveryDate, subscription)
                }
            }

    private fun getDowngradableBoxMinMealSize(
        params: WeekId,
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ) = Single.zip(
        getMealsAvailableToProductType(params),
        getMinMealSize(deliveryDate, subscription)
    ) { mealsAvailableToProductType, minMealSize ->
        mealsAvailableToProductType.entries.minByOrNull { (key, _) -> key }?.key ?: minMealSize
    }

    /**
     * Example: a box of 4 meals on a subscription whose product type has 3 meals gives 3.
     */
    private fun getMinMealSize(
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ) = Single.just(
        minOf(
            a = deliveryDate.boxSpecs.meals,
            b = subscription.productType.specs.meals
        )
    )

    private fun isBoxMealSizeDowngradable(params: WeekId) =
        isBoxMealSizeDowngradableUseCase.build(params)

    private fun getMealsAvailableToProductType(params: WeekId) =
        getMealsAvailableToProductTypeUseCase.build(params)
}
