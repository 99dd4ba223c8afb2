/*
 * A remote layer over SubscriptionApi in which each method forwards its arguments unchanged and
 * returns the Single. The request runs only when the Single is subscribed to, and network or
 * parsing failures arrive as onError. Only fetchProductOptions reshapes the response.
 */
package com.zendemex.androidapp.data.subscription.datasource

import com.zendemex.androidapp.data.subscription.datasource.model.OneOffChangeAppliedRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import io.reactivex.rxjava3.core.Single

class RemoteSubscriptionDataSource(private val subscriptionApi: SubscriptionApi) {

    fun fetchSubscription(id: String): Single<SubscriptionRaw> {
        return subscriptionApi.fetchSubscription(id)
    }

    fun patchSubscription(
        subscriptionId: String,
        sku: String?,
        productId: String?,
        deliveryTime: String?,
        shippingAddress: String?,
        deliveryInterval: Int?,
        couponCode: String?,
        preset: String?
    ): Single<SubscriptionRaw> {
        // Arguments are passed by position, so swapping two of the String? parameters would still
        // compile but would put values into the wrong form fields.
        return subscriptionApi.patchSubscription(
            subscriptionId, sku, productId, deliveryTime,
            shippingAddress, deliveryInterval, couponCode, preset
        )
    }

    fun applyOneOffChanges(
        id: String,
        weekId: String,
        sku: String?,
        deliveryOption: String?,
        source: String?
    ): Single<OneOffChangeAppliedRaw> {
        return subscriptionApi.applyOneOffChanges(id, weekId, sku, deliveryOption, source)
    }

    fun fetchProductOptions(id: String, all: Int?): Single<List<ProductOptionsRaw>> = subscriptionApi
        .fetchProductOptions(id, all)
        .map { it.items }
}
