/*
 * Keeps product-option lists in an in-memory cache keyed by subscription id, under two namespaces:
 * one for the plain list and one for the list with all SKUs. Writes and clearing are wrapped in
 * Completables, so the cache is touched only when they are subscribed to. Reads, by contrast,
 * query the cache as soon as they are called and wrap the result in a Maybe.
 */
package com.zendemex.androidapp.data.subscription.datasource

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryProductOptionsDataSource(private val cache: Cache) {

    /**
     * Both namespaces are cleared, so later reads of either kind complete empty until something is
     * written again.
     */
    fun clear(): Completable = Completable.fromAction {
        cache.clearNamespace(PRODUCT_OPTIONS_NAMESPACE)
        cache.clearNamespace(PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE)
    }

    fun writeProductOptions(subscriptionId: String, productOptions: List<ProductOptionsRaw>) = Completable.fromAction {
        cache.put(subscriptionId, productOptions, PRODUCT_OPTIONS_NAMESPACE)
    }

    fun readProductOptionsBySubscriptionId(subscriptionId: String): Maybe<List<ProductOptionsRaw>> {
        // A missing entry gives null, which the nullable cast passes through; because of type
        // erasure the list's element type is not checked at runtime.
        val productOptions = cache.get(subscriptionId, PRODUCT_OPTIONS_NAMESPACE) as List<ProductOptionsRaw>?
        return if (productOptions != null) {
            Maybe.just(productOptions)
        } else {
            Maybe.empty()
        }
    }

    fun writeProductOptionsWithAllSkus(subscriptionId: String, productOptions: List<ProductOptionsRaw>) =
        Completable.fromAction {
            cache.put(subscriptionId, productOptions, PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE)
        }

    fun readProductOptionsWithAllSkusBySubscriptionId(subscriptionId: String): Maybe<List<ProductOptionsRaw>> {
        // Reads only the all-SKUs namespace, so a list stored by writeProductOptions is not
        // visible here, and the reverse also holds.
        val productOptions = cache.get(subscriptionId, PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE) as List<ProductOptionsRaw>?
        return if (productOptions != null) {
            Maybe.just(productOptions)
        } else {
            Maybe.empty()
        }
    }

    companion object {
        private const val PRODUCT_OPTIONS_NAMESPACE = "PRODUCT_OPTIONS_NAMESPACE"
        private const val PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE = "PRODUCT_OPTIONS_ALL_SKUS_NAMESPACE"
    }
}
