package com.zendemex.domain.subscription.repository

import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SubscriptionRepository : LogoutBehaviour.Async {

    /**
     * allProducts is nullable; null is passed through as is rather than given a default here.
     */
    fun getProductOptions(id: String, allProducts: Int?): Single<List<ProductOptions>>

    /**
     * Returns an Observable rather than a Single, so callers may get more than one emission for
     * the same id.
     */
    fun getSubscription(subscriptionId: String, forceFetch: Boolean = false): Observable<Subscription>

    /**
     * Updates a subscription based on the provided subscription ID and updates parameters.
     *
     * @param subscriptionId The ID of the subscription to be updated.
     * @param productSku The SKU of the product or null to not override product.
     * @param productId The id of the product or null to not override product.
     * @param deliveryTime The new delivery time for the subscription.
     * @param shippingAddressId The new shipping address ID for the subscription.
     * @param deliveryInterval The new delivery interval for the subscription.
     * @param couponCode The coupon code to apply.
     * @param preset The new preset for the subscription.
     * @return A Single that emits the updated Subscription.
     */
    fun patchSubscription(
        subscriptionId: String,
        productSku: String? = null,
        productId: String? = null,
        deliveryTime: String? = null,
        shippingAddressId: String? = null,
        deliveryInterval: Int? = null,
        couponCode: String? = null,
        preset: String? = null
    ): Single<Subscription>

    /**
     * Applies a one-off change to the subscription.
     *
     * @param subscriptionId         The ID of the subscription.
     * @param weekId                 Unique Week Identifier
     * @param sku                    Product SKU
     * @param deliveryOption         Delivery Option
     * @param source                 Source of the change
     *
     * @return A Completable object.
     */
    fun applyOneOffChanges(
        subscriptionId: String,
        weekId: String,
        sku: String?,
        deliveryOption: String?,
        source: String?,
    ): Completable
}
