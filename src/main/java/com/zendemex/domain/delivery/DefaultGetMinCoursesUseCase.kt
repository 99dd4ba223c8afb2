/*
 * Works out the smallest meal count allowed for a week, doing every lookup synchronously inside
 * one Single. get first asks whether the box meal size can be downgraded. If it can, the smallest
 * key of the meals-available-to-product-type map is used. If it cannot, or that map is empty, the
 * result is the lesser of the subscription's and the delivery date's meal counts. Each helper
 * blocks the subscribing thread until its source emits.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase

import io.reactivex.rxjava3.core.Single

class DefaultGetMinCoursesUseCase(
    private val isBoxMealSizeDowngradableUseCase: IsBoxMealSizeDowngradableUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : GetMinCoursesUseCase {

    override fun get(params: WeekId): Single<Int> = Single.fromCallable {
        // Each lazy value is computed on its first read, and both branches read the delivery date
        // and subscription, so all three lookups run on every call, downgradability first.
        val isDowngradable = lazy { isBoxMealSizeDowngradable(params) }
        val deliveryDate = lazy { getDeliveryDate(params) }
        val subscription = lazy { getSubscription(params) }

        if (isDowngradable.value) {
            getDowngradableBoxMinMealSize(
                weekId = params,
                deliveryDate = deliveryDate.value,
                subscription = subscription.value
            )
        } else {
            getMinCourseSize(
                date = deliveryDate.value,
                subscription = subscription.value
            )
        }
    }

    private fun getDowngradableBoxMinMealSize(
        weekId: WeekId,
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ): Int {
        // For keys {2, 3, 4} the result is 2; for an empty map it falls back to the lesser meal
        // count, for example 3 when the counts are 4 and 3.
        return getMealsAvailableToProductType(weekId).map { mealsAvailableToProductType ->
            mealsAvailableToProductType.minByOrNull { it.key }?.key
                ?: getMinCourseSize(
                    date = deliveryDate,
                    subscription = subscription
                )
        }.blockingGet()
    }

    /**
     * A product type with 4 meals and a box spec of 3 meals gives 3.
     */
    private fun getMinCourseSize(
        date: DeliveryDate,
        subscription: Subscription
    ) = minOf(subscription.productType.specs.meals, date.boxSpecs.meals)

    private fun getMealsAvailableToProductType(weekId: WeekId) =
        getMealsAvailableToProductTypeUseCase.get(weekId)

    /**
     * Only the first emitted subscription is used; an empty stream becomes NoSuchElementException,
     * which blockingGet rethrows, failing the outer Single.
     */
    internal fun getSubscription(weekId: WeekId) = getSubscriptionUseCase
        .observe(
            GetSubscriptionUseCase.Params(
                subscriptionId = weekId.subscriptionId
            )
        )
        .firstOrError()
        .blockingGet()

    /**
     * The week's id is passed as the delivery date id, the same mapping as toDeliveryDateParams.
     */
    internal fun getDeliveryDate(weekId: WeekId) =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id))
            .firstOrError()
            .blockingGet()

    internal fun isBoxMealSizeDowngradable(weekId: WeekId) =
        isBoxMealSizeDowngradableUseCase.get(weekId).blockingGet()
}
