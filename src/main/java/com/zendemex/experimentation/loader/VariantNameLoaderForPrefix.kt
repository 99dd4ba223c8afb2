/*
 * Builds the experiment key from the prefix and the current country code and returns its variation
 * name. For example, prefix "promo" with country "DE" asks for "promo_DE". The interface defaults
 * apply, so the experiment is activated. A missing variation is emitted as "". The work runs on
 * subscription.
 */
package com.zendemex.experimentation.loader

import com.zendemex.experimentation.ExperimentProvider

import io.reactivex.rxjava3.core.Single

class VariantNameLoaderForPrefix(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) {

    fun load(prefix: String): Single<String> {
        return Single.fromCallable {
            val key = "${prefix}_${countryCodeProvider()}"
            experimentProvider.getExperimentVariation(key) ?: ""
        }
    }
}
