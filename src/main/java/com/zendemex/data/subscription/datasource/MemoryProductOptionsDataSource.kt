/*
 * Keeps product option lists in an in-memory cache, keyed by subscription id, in two separate
 * namespaces: one for the default lists and one for lists with all SKUs. Writes and clearing are
 * wrapped in Completables, so the cache is not touched until the caller subscribes. The reads look
 * up the cache as soon as the method is called and return an empty Maybe on a miss.
 */
package com.zendemex.data.subscription.datasource

import com.zendemex.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryProductOptionsDataSource(
    private val cache: Cache
) {

    /**
     * Both namespaces are emptied together, so a later read from either one misses until it is
     * written again.
     */
    fun clear(): Completable {
        return Completable.fromAction {
            cache.clearNamespace(namespace = PRODUCT_OPTIONS_NAMESPACE)
            cache.clearNamespace(namespace = PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE)
        }
    }

    fun writeProductOptions(subscriptionId: SubscriptionId, productOptions: List<ProductOptionsRaw>): Completable {
        return Completable.fromAction { cache.put(subscriptionId, productOptions, PRODUCT_OPTIONS_NAMESPACE) }
    }

    /**
     * The lookup runs at call time, not at subscription, so a Maybe built before a later write
     * still emits the old list or stays empty.
     */
    fun readProductOptionsBySubscriptionId(subscriptionId: SubscriptionId): Maybe<List<ProductOptionsRaw>> {
        val productOptions = cache.get(
            subscriptionId,
            PRODUCT_OPTIONS_NAMESPACE
        ) as List<ProductOptionsRaw>?

        return if (productOptions == null) Maybe.empty() else Maybe.just(productOptions)
    }

    fun writeProductOptionsWithAllSkus(subscriptionId: SubscriptionId, productOptions: List<ProductOptionsRaw>): Completable {
        return Completable.fromAction { cache.put(subscriptionId, productOptions, PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE) }
    }

    fun readProductOptionsWithAllSkusBySubscriptionId(subscriptionId: SubscriptionId): Maybe<List<ProductOptionsRaw>> {
        val productOptions = cache.get(subscriptionId, PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE) as List<ProductOptionsRaw>?

        return if (productOptions == null) Maybe.empty() else Maybe.just(productOptions)
    }

    companion object {
        private const val PRODUCT_OPTIONS_NAMESPACE = "PRODUCT_OPTIONS_NAMESPACE"
        // Products with all SKUs.
        private const val PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE = "PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE"
    }
}
