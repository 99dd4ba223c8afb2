/*
 * Retrieves the shipping bundle directly from the bundle repository; the empty Params carries
 * nothing and is ignored, so every call behaves the same.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle
import com.zendemex.androidapp.domain.repository.BundleRepository
import io.reactivex.rxjava3.core.Observable

class GetShippingBundleUseCase(private val bundleRepository: BundleRepository) {

    fun build(params: Params): Observable<ShippingBundle> {
        return bundleRepository.getShippingBundle()
    }

    class Params
}
