/*
 * A thin remote layer that forwards each subscription request to the Retrofit SubscriptionApi. It
 * returns the API's Single unchanged, except that product options are unwrapped from their item
 * collection. It keeps no state and does no caching, so each subscription to a returned Single
 * goes through the API.
 */
package com.zendemex.data.subscription.datasource

import com.zendemex.data.subscription.datasource.model.OneOffChangeAppliedRaw
import com.zendemex.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import io.reactivex.rxjava3.core.Single

class RemoteSubscriptionDataSource(
    private val subscriptionApi: SubscriptionApi
) {

    fun fetchSubscription(id: SubscriptionId): Single<SubscriptionRaw> =
        subscriptionApi.fetchSubscription(id)

    /**
     * Null arguments are passed through as they are, and the API layer decides which of them are
     * sent.
     */
    fun patchSubscription(
        subscriptionId: SubscriptionId,
        productSku: ProductSku?,
        productId: ProductId?,
        deliveryTime: String?,
        shippingAddressId: String?,
        deliveryInterval: Int?,
        couponCode: String?,
        preset: String?
    ): Single<SubscriptionRaw> =
        subscriptionApi.patchSubscription(
            subscriptionId,
            productSku,
            productId,
            deliveryTime,
            shippingAddressId,
            deliveryInterval,
            couponCode,
            preset
        )

    fun applyOneOffChanges(
        id: SubscriptionId,
        weekId: WeekId,
        sku: ProductSku?,
        deliveryOption: String?,
        source: String?
    ): Single<OneOffChangeAppliedRaw> =
        subscriptionApi.applyOneOffChanges(
            id,
            weekId,
            sku,
            deliveryOption,
            source
        )

    /**
     * allProducts is handed to the API's all query parameter. The collection wrapper is dropped,
     * and only its items list is emitted.
     */
    fun fetchProductOptions(id: SubscriptionId, allProducts: Int?): Single<List<ProductOptionsRaw>> =
        subscriptionApi.fetchProductOptions(id, allProducts)
            .map { it.items }
}
