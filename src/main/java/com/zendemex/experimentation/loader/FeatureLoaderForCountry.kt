/*
 * Checks whether a feature is enabled for the current country. When the returned Single is
 * subscribed, it fills the key template with the lowercased country code and asks the feature
 * provider.
 */
package com.zendemex.experimentation.loader

import com.zendemex.experimentation.provider.FeatureExperimentProvider

import io.reactivex.rxjava3.core.Single

class FeatureLoaderForCountry(
    private val countryCodeProvider: () -> String,
    private val featureExperimentProvider: FeatureExperimentProvider,
) {

    fun load(key: String): Single<Boolean> = Single.fromCallable {
        val localKey = String.format(key, countryCodeProvider().lowercase())
        featureExperimentProvider.isEnabled(localKey)
    }
}
