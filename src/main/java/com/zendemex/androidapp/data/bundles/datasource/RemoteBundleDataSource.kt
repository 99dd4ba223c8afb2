/*
 * Thin pass-through that returns the API's shipping and premium bundle Singles unchanged, so their
 * timing and errors are whatever the API gives.
 */
package com.zendemex.androidapp.data.bundles.datasource

import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle
import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle

import io.reactivex.rxjava3.core.Single

class RemoteBundleDataSource(
    private val bundleApi: BundleApi
) {
    fun fetchShippingBundle(): Single<ShippingBundle> {
        return bundleApi.fetchShippingBundles()
    }

    fun fetchPremiumBundle(): Single<PremiumBundle> {
        return bundleApi.fetchPremiumBundles()
    }
}
