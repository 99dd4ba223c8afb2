/*
 * Serves subscriptions and product options by combining a remote source with in-memory caches and
 * mapping raw models to domain models. Subscription reads check the memory cache first and fetch
 * remotely only when nothing usable is stored or a refresh is forced. Fetched and patched
 * subscriptions are written back to that cache. Product options use one of two caches, chosen by
 * whether a week count is given, and fall back to the remote source when the cache emits nothing.
 * One-off changes go only to the remote source, and timeouts on patch and one-off calls are logged
 * with request details.
 */
package com.zendemex.androidapp.data.subscription

import com.zendemex.androidapp.data.subscription.datasource.MemoryProductOptionsDataSource
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.androidapp.data.subscription.mapper.ProductOptionsMapper
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper
import com.zendemex.androidapp.data.subscription.model.PatchSubscriptionNoResponseException
import com.zendemex.androidapp.data.subscription.model.PostOneOffChangeNoResponseException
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
     * The subscription cache is cleared first, and the product-options clear starts only after it
     * completes, so an error in the first skips the second.
     */
    override fun clear() =
        memoryDataSource.clear()
            .andThen(memoryProductOptionsDataSource.clear())

    override fun getSubscription(subscriptionId: String, forceFetch: Boolean): Observable<Subscription> {
        // An empty id throws IllegalArgumentException at call time, before any stream exists.
        require(subscriptionId.isNotEmpty()) { "ID must not be empty" }

        return memoryDataSource.getSubscriptionById(subscriptionId)
            .flatMap { storedSubscription ->
                if (!forceFetch && storedSubscription is Result.Success) {
                    Observable.just(storedSubscription.value)
                } else {
                    fetchSubscriptionAndWrite(subscriptionId)
                }
            }
            .map(subscriptionMapper::toDomain)
    }

    override fun patchSubscription(
        subscriptionId: String,
        phone: String?,
        email: String?,
        deliveryTime: String?,
        couponCode: String?,
        deliveryInterval: Int?,
        firstName: String?,
        lastName: String?
    ): Single<Subscription> {
        // The memory cache is updated only after a successful remote patch, through saveAndMap.
        return remoteDataSource.patchSubscription(
            subscriptionId,
            phone,
            email,
            deliveryTime,
            couponCode,
            deliveryInterval,
            firstName,
            lastName
        )
            .doOnError { throwable ->
                if (throwable.cause is SocketTimeoutException) {
                    // Only errors whose cause is a SocketTimeoutException are logged; doOnError
                    // does not consume the error, so it still reaches the subscriber.
                    Timber.tag("SimpleSubscriptionRepository")
                        .e(PatchSubscriptionNoResponseException(deliveryTime, deliveryInterval, throwable))
                }
            }
            .map(::saveAndMap)
    }

    override fun applyOneOffChanges(
        subscriptionId: String,
        weekId: String,
        productId: String?,
        deliveryOption: String?,
        shippingAddressId: String?
    ): Completable {
        // ignoreElement drops the response, so callers see only completion or error, and no cache
        // is touched.
        return remoteDataSource.applyOneOffChanges(
            subscriptionId,
            weekId,
            productId,
            deliveryOption,
            shippingAddressId
        )
            .doOnError { throwable ->
                if (throwable.cause is SocketTimeoutException) {
                    // Same timeout-only logging as the patch call, recording the week and delivery
                    // option.
                    Timber.tag("SimpleSubscriptionRepository")
                        .e(PostOneOffChangeNoResponseException(weekId, deliveryOption, throwable))
                }
            }
            .ignoreElement()
    }

    override fun getProductOptions(id: String, weeks: Int?): Single<List<ProductOptions>> {
        // A non-null week count selects the all-SKUs cache; with null, the plain cache is used and
        // the remote call receives null weeks.
        val productOptionsWithAllSkusList = if (weeks != null) {
            getProductOptionsWithAllSkus(id, weeks)
        } else {
            val cachedData = memoryProductOptionsDataSource.readProductOptionsBySubscriptionId(id)

            // switchIfEmpty subscribes to this remote call only when the cache emits nothing.
            val remoteData = remoteDataSource.fetchProductOptions(id, weeks)
                .doOnSuccess {
                    // blockingAwait holds the emitting thread until the write finishes, so the
                    // list is cached before it goes downstream, and a failed write turns into an
                    // error of this Single.
                    memoryProductOptionsDataSource.writeProductOptions(id, it)
                        .blockingAwait()
                }

            cachedData.switchIfEmpty(remoteData)
        }

        return productOptionsWithAllSkusList
            .map(productOptionsMapper::toDomain)
    }

    /**
     * Same cache-then-remote pattern as the null-weeks branch, but against the separate all-SKUs
     * cache, so the two kinds of list are stored apart.
     */
    private fun getProductOptionsWithAllSkus(id: String, weeks: Int): Single<List<ProductOptionsRaw>> {

        val cachedData = memoryProductOptionsDataSource.readProductOptionsWithAllSkusBySubscriptionId(id)

        val remoteData = remoteDataSource.fetchProductOptions(id, weeks)
            .doOnSuccess {
                memoryProductOptionsDataSource
                    .writeProductOptionsWithAllSkus(id, it)
                    .blockingAwait()
            }

        return cachedData.switchIfEmpty(remoteData)
    }

    /**
     * Passes each fetched subscription to writeSubscription before emitting it, then converts to
     * Observable to fit getSubscription's flatMap.
     */
    private fun fetchSubscriptionAndWrite(subscriptionId: String): Observable<SubscriptionRaw> =
        remoteDataSource.fetchSubscription(subscriptionId)
            .doOnSuccess(memoryDataSource::writeSubscription)
            .toObservable()

    /**
     * Writes the patched raw subscription to the same memory cache getSubscription reads, then
     * maps it to the domain model.
     */
    private fun saveAndMap(raw: SubscriptionRaw): Subscription {
        memoryDataSource.writeSubscription(raw)

        return subscriptionMapper.toDomain(raw)
    }

    companion object
}
