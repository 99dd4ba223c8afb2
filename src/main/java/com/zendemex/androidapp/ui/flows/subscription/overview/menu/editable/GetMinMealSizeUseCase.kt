package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import io.reactivex.rxjava3.core.Single
import kotlin.math.min

/**
 * Get the smallest meal size for a subscription or delivery date between the subscription and the week products.
 * If seamless one-off is enabled and the subscription product differs in family or size from the delivery date's
 * products, the smallest meal count available for that delivery date is used instead.
 */
class GetMinMealSizeUseCase(
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase
) {

    /**
     * A pair of [Subscription] and [DeliveryDateRaw]
     * @param subscription the current user's Subscription
     * @param deliveryDate the delivery date for which we want to access the products matching the subscription (family, size, people recipe)
     */
    data class Params(val subscription: Subscription, val deliveryDate: DeliveryDateRaw)

    private fun getMinNumberOfMealsForDelivery(subscription: Subscription, deliveryDate: DeliveryDateRaw): Int {
        /**
         * A missing meal count on either side counts as 0, so min() then yields 0; for example, 3
         * subscription meals and no product spec give 0, and 3 and 4 give 3.
         */
        val subscriptionMeals = subscription.productType.specs.meals?.toInt() ?: 0
        val productMeals = deliveryDate.product?.specs?.meals?.toInt() ?: 0

        return min(productMeals, subscriptionMeals)
    }

    private fun isDifferentFamilyHandleOrPeopleSize(
        subscription: Subscription,
        map: Map<Int, ProductType>
    ): Boolean {
        // Only the first product type in the map is compared, so the result assumes all entries
        // share one family and size; an empty map gives false.
        val deliveryProductType = map.values.firstOrNull()
        return deliveryProductType?.let {
            subscription.productType.specs.size != deliveryProductType.specs.size ||
                subscription.productType.family.handle != deliveryProductType.family.handle
        } ?: false
    }

    /**
     * Applies the logic to get the minimum number of meals of a delivery
     *
     * @param params are the required parameters for the use case
     * @return a [Single] emitting the min number of meals for the subscription estimation
     */
    fun build(params: Params): Single<Int> {
        // Computed before the flag is known because both branches fall back to this value.
        val minNumberOfMeals = getMinNumberOfMealsForDelivery(params.subscription, params.deliveryDate)
        return isSeamlessOneOffEnabledUseCase.build(
            IsSeamlessOneOffEnabledUseCase.Params(
                subscriptionId = params.subscription.id,
                week = params.deliveryDate.id
            )
        )
            .flatMap { isSeamlessOneOffEnabled ->
                if (isSeamlessOneOffEnabled) {
                    // Only this branch makes the extra call for available meals; when the flag is
                    // off the result comes from local data alone.
                    calculateMinMeals(params, minNumberOfMeals)
                } else {
                    Single.just(minNumberOfMeals)
                }
            }
    }

    private fun calculateMinMeals(params: Params, minNumberOfMeals: Int): Single<Int> {
        return getMealsAvailableToProductTypeUseCase.build(
            GetMealsAvailableToProductTypeUseCase.Params(
                params.subscription.id, params.deliveryDate
            )
        )
            .map { mealsAvailableToProductType ->
                if (isDifferentFamilyHandleOrPeopleSize(params.subscription, mealsAvailableToProductType)) {
                    // Map keys are meal counts; with keys 2, 3 and 4 this picks 2, falling back to
                    // the plain minimum only when the map is empty.
                    mealsAvailableToProductType.minByOrNull { it.key }?.key ?: minNumberOfMeals
                } else {
                    minNumberOfMeals
                }
            }
    }
}
