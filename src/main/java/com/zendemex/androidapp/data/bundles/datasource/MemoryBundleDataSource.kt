/*
 * Keeps one shipping bundle and one premium bundle in a shared cache, each under its own key and
 * namespace. Writes and clearing are wrapped in Completables that touch the cache only when
 * subscribed, while reads query the cache as soon as they are called.
 */
package com.zendemex.androidapp.data.bundles.datasource

import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle
import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemoryBundleDataSource (private val cache: Cache) {

    fun writeShippingBundle(shippingBundle: ShippingBundle): Completable {
        return Completable.fromAction {
            cache.put(BUNDLE_SHIPPING_KEY, shippingBundle, BUNDLE_SHIPPING_NAMESPACE)
        }
    }

    /**
     * The cache is queried when this method is called, not on subscription. A missing entry gives
     * an empty Observable, which the repository treats as the signal to fetch from remote.
     */
    fun readShippingBundle(): Observable<ShippingBundle> {
        return (cache[BUNDLE_SHIPPING_KEY, BUNDLE_SHIPPING_NAMESPACE] as ShippingBundle?)
            ?.let { Observable.just(it) }
            ?: Observable.empty()
    }

    /**
     * Removes both namespaces, so neither bundle remains once this completes.
     */
    fun clear(): Completable {
        return Completable.fromAction {
            cache.clearNamespace(BUNDLE_SHIPPING_NAMESPACE)
            cache.clearNamespace(BUNDLE_PREMIUM_NAMESPACE)
        }
    }

    fun writePremiumBundle(premiumBundle: PremiumBundle): Completable {
        return Completable.fromAction {
            cache.put(BUNDLE_PREMIUM_KEY, premiumBundle, BUNDLE_PREMIUM_NAMESPACE)
        }
    }

    fun readPremiumBundle(): Observable<PremiumBundle> {
        return (cache[BUNDLE_PREMIUM_KEY, BUNDLE_PREMIUM_NAMESPACE] as PremiumBundle?)
            ?.let { Observable.just(it) }
            ?: Observable.empty()
    }

    companion object {
        private const val BUNDLE_SHIPPING_KEY = "SHIPPING_BUNDLE_KEY"
        private const val BUNDLE_SHIPPING_NAMESPACE = "SHIPPING_BUNDLE_NAMESPACE"
        private const val BUNDLE_PREMIUM_KEY = "PREMIUM_BUNDLE_KEY"
        private const val BUNDLE_PREMIUM_NAMESPACE = "PREMIUM_BUNDLE_NAMESPACE"
    }
}
