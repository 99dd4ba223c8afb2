/*
 * Exposes the premium bundle straight from BundleRepository; Params has no fields and build
 * ignores it, so every call returns the repository's stream.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle
import com.zendemex.androidapp.domain.repository.BundleRepository

import io.reactivex.rxjava3.core.Observable

class GetPremiumBundleUseCase(private val bundleRepository: BundleRepository) {
    fun build(
        params: Params
    ): Observable<PremiumBundle> = bundleRepository.getPremiumBundle()

    class Params
}
