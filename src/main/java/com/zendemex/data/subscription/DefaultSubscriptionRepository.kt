/*
 * Serves subscriptions and product options by combining a remote source with two in-memory caches
 * and mapping raw models to domain models. A subscription read uses the cache unless a fetch is
 * forced or the cache has no success, then fetches remotely and writes the result back. A patch
 * also writes its returned subscription into the cache, while one-off changes go only to the
 * remote source. Product options are cached per subscription id, with a separate slot for the
 * all-SKU variant. Failures caused by a socket timeout are logged with extra request context.
 */
package com.zendemex.data.subscription

import com.zendemex.data.subscription.datasource.MemoryProductOptionsDataSource
import com.zendemex.data.subscription.datasource.MemorySubscriptionDataSource
import com.zendemex.data.subscription.datasource.RemoteSubscriptionDataSource
import com.zendemex.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.data.subscription.mapper.ProductOptionsMapper
import com.zendemex.data.subscription.mapper.SubscriptionMapper
import com.zendemex.data.subscription.model.PatchSubscriptionNoResponseException
import com.zendemex.data.subscription.model.PostOneOffChangeNoResponseException
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.net.SocketTimeoutException
import timber.log.Timber

class DefaultSubscriptionRepository(
    private val remoteDataSource: RemoteSubscriptionDataSource,
    private val memoryDataSource: MemorySubscriptionDataSource,
    private val memoryProductOptionsDataSource: MemoryProductOptionsDataSource,
    private val subscriptionMapper: SubscriptionMapper,
    private val productOptionsMapper: ProductOptionsMapper
) : SubscriptionRepository {

    /**
     * andThen starts the product-options clear only after the subscription clear completes, so if
     * the first fails the second never runs.
     */
    override fun clear(): Completable = memoryDataSource.clear().andThen(memoryProductOptionsDataSource.clear())

    override fun getSubscription(subscriptionId: String, forceFetch: Boolean): Observable<Subscription> {
        // This throws IllegalArgumentException when the method is called, before any stream
        // exists, rather than as an error emitted to subscribers.
        require(subscriptionId.isNotEmpty()) { "ID must not be empty" }

        return memoryDataSource.getSubscriptionById(subscriptionId)
            .flatMap { rawSubscriptionResult ->
                if (!forceFetch && rawSubscriptionResult is Result.Success) {
                    Observable.just(rawSubscriptionResult.value)
                } else {
                    fetchSubscriptionAndWrite(subscriptionId)
                }
            }
            .map { subscriptionMapper.toDomain(it) }
    }

    override fun patchSubscription(
        subscriptionId: String,
        productSku: String?,
        productId: String?,
        deliveryTime: String?,
        shippingAddressId: String?,
        deliveryInterval: Int?,
        couponCode: String?,
        preset: String?
    ): Single<Subscription> {
        return remoteDataSource.patchSubscription(
            subscriptionId,
            productSku,
            productId,
            deliveryTime,
            shippingAddressId,
            deliveryInterval,
            couponCode,
            preset
        )
            .doOnError {
                // A socket timeout as the cause means no response was received; log it
                if (it.cause is SocketTimeoutException) {
                    // doOnError only logs; the original error still reaches downstream subscribers
                    // unchanged.
                    val exception = PatchSubscriptionNoResponseException(deliveryTime, deliveryInterval, it)
                    Timber.tag("SimpleSubscriptionRepository").e(exception)
                }
            }
            .map { saveAndMap(it) }
    }

    override fun applyOneOffChanges(
        subscriptionId: String,
        weekId: String,
        sku: String?,
        deliveryOption: String?,
        source: String?
    ): Completable {
        return remoteDataSource.applyOneOffChanges(subscriptionId, weekId, sku, deliveryOption, source)
            .doOnError {
                // A socket timeout as the cause means no response was received; log it
                if (it.cause is SocketTimeoutException) {
                    val exception = PostOneOffChangeNoResponseException(weekId, deliveryOption, it)
                    Timber.tag("SimpleSubscriptionRepository").e(exception)
                }
            }
            .ignoreElement()
    }

    override fun getProductOptions(id: String, allProducts: Int?): Single<List<ProductOptions>> {

        // A non-null allProducts uses the all-SKU cache slot. A null value uses the default slot
        // and is passed as null to the remote fetch.
        val productOptionsRaw = allProducts?.let {
            getProductOptionsWithAllSkus(id, it)
        } ?: run {
            val repoData = memoryProductOptionsDataSource.readProductOptionsBySubscriptionId(id)
            val remoteData = remoteDataSource.fetchProductOptions(id, allProducts)
                .doOnSuccess {
                    // blockingAwait finishes the cache write before the value moves downstream, so
                    // a subscriber that reads again sees it. This blocks the thread on which the
                    // fetch emits.
                    memoryProductOptionsDataSource.writeProductOptions(id, it).blockingAwait()
                }

            // The remote fetch is subscribed only when the cache read completes without a value.
            repoData.switchIfEmpty(remoteData)
        }

        return productOptionsRaw.map { productOptionsMapper.toDomain(it) }
    }

    /**
     * Mirrors the default path but reads and writes the all-SKU cache, so the two variants never
     * overwrite each other.
     */
    private fun getProductOptionsWithAllSkus(id: String, allProducts: Int): Single<List<ProductOptionsRaw>> {
        return memoryProductOptionsDataSource.readProductOptionsWithAllSkusBySubscriptionId(id)
            .switchIfEmpty(
                remoteDataSource.fetchProductOptions(id, allProducts)
                    .doOnSuccess {
                        memoryProductOptionsDataSource.writeProductOptionsWithAllSkus(id, it).blockingAwait()
                    }
            )
    }

    private fun fetchSubscriptionAndWrite(id: String): Observable<SubscriptionRaw> {
        return remoteDataSource.fetchSubscription(id)
            .doOnSuccess { memoryDataSource.writeSubscription(it) }
            .toObservable()
    }

    /**
     * Used by patchSubscription to cache the server's returned state before handing it out as a
     * domain model.
     */
    private fun saveAndMap(model: SubscriptionRaw): Subscription {
        memoryDataSource.writeSubscription(model)
        return subscriptionMapper.toDomain(model)
    }

    companion object
}
