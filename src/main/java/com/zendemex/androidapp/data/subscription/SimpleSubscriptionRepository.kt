/*
 * Serves subscriptions and their product options to the domain layer, with in-memory caches in
 * front of a remote source. Reads check the cache first and fetch remotely only on a miss or a
 * forced refresh, writing the fetched data back. Patches always go remote and store the server's
 * returned subscription in the memory cache before mapping it. Cancel, feedback and one-off
 * changes pass through without touching either cache, and product options use two separate caches,
 * chosen by whether allProducts is given.
 */
package com.zendemex.androidapp.data.subscription

import com.zendemex.androidapp.data.subscription.datasource.MemoryProductOptionsDataSource
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.model.ProductDto
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionDto
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionPatchRequestDto
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.androidapp.data.subscription.mapper.CustomerAddressMapper
import com.zendemex.androidapp.data.subscription.mapper.ProductOptionsMapper
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.LastDeliveryDate
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleSubscriptionRepository(
    private val remoteDataSource: RemoteSubscriptionDataSource,
    private val memoryDataSource: MemorySubscriptionDataSource,
    private val memoryProductOptionsDataSource: MemoryProductOptionsDataSource,
    private val subscriptionMapper: SubscriptionMapper,
    private val dateTimeUtils: DateTimeUtils,
    private val productOptionsMapper: ProductOptionsMapper,
    private val customerAddressMapper: CustomerAddressMapper,
) : SubscriptionRepository {

    /**
     * Empties the subscription cache first and then the product-options cache; andThen starts the
     * second only after the first completes, and skips it if the first fails.
     */
    override fun clear(): Completable = memoryDataSource.clear()
        .andThen(memoryProductOptionsDataSource.clear())

    override fun getSubscription(subscriptionId: String, forceRefresh: Boolean): Observable<Subscription> {
        return memoryDataSource.getSubscriptionById(subscriptionId).flatMap {
            // A non-success Result, such as a cache miss, or forceRefresh goes to the network. For
            // example, a cached success with forceRefresh true is still refetched, and the fetched
            // copy overwrites the cached entry.
            if (it !is Result.Success || forceRefresh) {
                return@flatMap fetchSubscriptionAndWrite(subscriptionId)
            }
            return@flatMap Observable.just(it.value)
        }.map { subscriptionMapper.toDomain(it) }
    }

    override fun patchSubscription(
        subscriptionId: String,
        productSku: String?,
        deliveryOptionHandle: String?,
        shippingAddressId: String?,
        paymentMethodId: String?,
        quantity: Int?,
        cycleId: String?,
        source: String?,
    ): Single<Subscription> {
        // Nullable arguments are forwarded as given, and the response replaces the cached copy
        // through saveAndMap.
        return remoteDataSource.patchSubscription(
            subscriptionId,
            productSku,
            deliveryOptionHandle,
            shippingAddressId,
            paymentMethodId,
            quantity,
            cycleId,
            source,
        ).map(this::saveAndMap)
    }

    override fun patchSubscriptionV2(
        subscriptionId: String,
        productSku: String,
        shippingAddress: CustomerAddress,
        deliveryOptionHandle: String,
    ): Single<Subscription> {

        // The request body sets only the id, product SKU, shipping address and delivery handle;
        // CustomerAddressMapper converts the address to its raw form.
        return remoteDataSource.patchSubscriptionV2(
            SubscriptionPatchRequestDto(
                subscription = SubscriptionDto(
                    id = subscriptionId,
                    productDto = ProductDto(
                        sku = productSku
                    ),
                    shippingAddress = customerAddressMapper.toRaw(shippingAddress),
                    deliveryOptionHandle = deliveryOptionHandle,
                )
            )
        )
            .map(this::saveAndMap)
    }


    override fun cancelSubscription(subscriptionId: String, reason: String?): Single<LastDeliveryDate> {
        return remoteDataSource.cancelSubscription(subscriptionId, reason).map {
            // A missing lastDeliveryDate is passed to the parser as an empty string, and present
            // values are read with the yyyy-MM-dd pattern.
            LastDeliveryDate(dateTimeUtils.fromString(it.lastDeliveryDate ?: "", "yyyy-MM-dd"))
        }
    }

    override fun sendFeedback(subscriptionId: String, feedback: String?): Completable {
        return remoteDataSource.sendFeedback(subscriptionId, feedback)
    }

    override fun applyOneOffChanges(
        subscriptionId: String,
        weekId: String,
        sku: String?,
        changeType: String?,
        source: String?,
    ): Completable {
        // ignoreElement drops the response body and keeps only completion or error.
        return remoteDataSource.applyOneOffChanges(subscriptionId, weekId, sku, changeType, source)
            .ignoreElement()
    }

    override fun getProductOptions(id: String, allProducts: Int?): Single<List<ProductOptions>> {
        // A non-null allProducts selects the all-SKUs cache; null uses the plain cache and is
        // passed to the remote fetch as null.
        val data = if (allProducts != null) {
            getProductOptionsWithAllSkus(id, allProducts)
        } else {
            // On a cache miss the remote fetch runs, and blockingAwait finishes the cache write
            // before the list moves downstream, so a later read finds it.
            memoryProductOptionsDataSource.readProductOptionsBySubscriptionId(id)
                .switchIfEmpty(
                    remoteDataSource.fetchProductOptions(id, allProducts)
                        .doOnSuccess { memoryProductOptionsDataSource.writeProductOptions(id, it).blockingAwait() }
                )
        }

        return data.map { productOptionsMapper.toDomain(it) }
    }

    private fun getProductOptionsWithAllSkus(id: String, allProducts: Int): Single<List<ProductOptionsRaw>> {
        // This cache is keyed by subscription id only, so once it is filled it is returned for any
        // non-null allProducts value without a refetch.
        return memoryProductOptionsDataSource.readProductOptionsWithAllSkusBySubscriptionId(id)
            .switchIfEmpty(
                remoteDataSource.fetchProductOptions(id, allProducts)
                    .doOnSuccess { memoryProductOptionsDataSource.writeProductOptionsWithAllSkus(id, it).blockingAwait() }
            )
    }

    private fun fetchSubscriptionAndWrite(subscriptionId: String): Observable<SubscriptionRaw> {
        // The fetched subscription is written to memory before it is emitted.
        return remoteDataSource.fetchSubscription(subscriptionId)
            .doOnSuccess { memoryDataSource.writeSubscription(it) }
            .toObservable()
    }

    /**
     * Both patch calls use this, so the memory cache holds the server's latest copy before the
     * domain model is returned.
     */
    private fun saveAndMap(raw: SubscriptionRaw): Subscription = raw
        .also { memoryDataSource.writeSubscription(it) }
        .let { subscriptionMapper.toDomain(it) }
}
