/*
 * Resolves A/B test variations for experiment keys that are format templates filled in with the
 * current lowercased country code. Work is deferred: each returned Single or Completable calls the
 * provider only when subscribed, and it reads the country at that moment.
 */
package com.zendemex.experimentation.loader

import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ABTestingFeatureHandlerForCountry(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider,
) {
    fun getVariation(
        key: String,
        disableAllocation: Boolean = false,
        customAttributes: Map<String, Any> = emptyMap(),
    ): Single<String> =
        Single.fromCallable {
            // A missing variation becomes an empty string, because an RxJava Single cannot emit
            // null.
            experimentProvider.getVariation(getLocalKey(key), customAttributes, disableAllocation)
                .orEmpty()
        }

    fun allocate(
        key: String,
        customAttributes: Map<String, Any> = emptyMap(),
    ): Completable =
        Completable.fromCallable {
            // The variation returned here is discarded; the Completable only signals that the
            // provider call finished or failed.
            experimentProvider.getVariation(getLocalKey(key), customAttributes)
        }

    /**
     * For example, the key "promo_%s" with the country "DE" becomes "promo_de". A key with no
     * placeholder stays unchanged, because String.format ignores unused arguments.
     */
    private fun getLocalKey(key: String) = String.format(key, countryCodeProvider().lowercase())
}
