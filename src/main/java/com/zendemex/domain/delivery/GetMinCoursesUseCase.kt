/*
 * Works out the smallest number of courses allowed for a week, inside a Single that does all its
 * work when subscribed. For a downgradable box, the answer is the smallest key in the
 * meals-to-product-type map. If that map is empty, or the box is not downgradable, the answer is
 * the lower of the subscription's and the box's meal counts. Each dependency is read by blocking
 * on its first value, so the subscribing thread waits for all of them.
 */
package com.zendemex.domain.delivery

import androidx.annotation.VisibleForTesting
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import kotlin.math.min

class GetMinCoursesUseCase(
    private val isBoxMealSizeDowngradableUseCase: IsBoxMealSizeDowngradableUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : UseCase<WeekId, Int> {

    override fun get(params: WeekId): Single<Int> = Single.fromCallable {
        // Although these are lazy, both branches pass the date and subscription as arguments, so
        // every call fetches all three values. The downgradable check is read first.
        val isDowngradable by lazy { isBoxMealSizeDowngradable(params) }
        val getDeliveryDate = lazy { getDeliveryDate(params) }
        val getSubscription = lazy { getSubscription(params) }

        when {
            isDowngradable -> {
                getDowngradableBoxMinMealSize(params, getDeliveryDate.value, getSubscription.value)
            }
            else -> getMinCourseSize(getDeliveryDate.value, getSubscription.value)
        }
    }

    private fun getDowngradableBoxMinMealSize(
        id: WeekId,
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ): Int = getMealsAvailableToProductType(id)
        .map { mealsAvailableToProductType ->
            mealsAvailableToProductType.entries.minByOrNull { it.key }?.key
                ?: getMinCourseSize(deliveryDate, subscription)
        }
        .blockingGet()

    private fun getMealsAvailableToProductType(id: WeekId): Single<Map<Int, ProductType>> =
        getMealsAvailableToProductTypeUseCase.get(id)

    private fun getMinCourseSize(
        date: DeliveryDate,
        subscription: Subscription
    ): Int {
        val subscriptionMealSize = subscription.productType.specs.meals
        val boxMealSize = date.boxSpecs.meals

        // Example: subscription meals 3 and box meals 4 give 3.
        return min(subscriptionMealSize, boxMealSize)
    }

    @VisibleForTesting
    internal fun getSubscription(id: WeekId): Subscription =
        getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(id.subscriptionId))
            .firstOrError().blockingGet()

    @VisibleForTesting
    internal fun getDeliveryDate(id: WeekId): DeliveryDate =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(id.subscriptionId, id.id))
            .firstOrError().blockingGet()

    @VisibleForTesting
    internal fun isBoxMealSizeDowngradable(id: WeekId): Boolean =
        isBoxMealSizeDowngradableUseCase.get(id).blockingGet()
}
