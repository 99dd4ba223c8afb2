/*
 * Maps a per-country feature flag to the add-ons subscription experiment variant. VARIATION is
 * chosen when the provider reports the flag enabled, and CONTROL otherwise. CONTROL is also the
 * default variant.
 */
package com.zendemex.food.addonssubscription.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

import java.util.Locale

class AddOnsSubscriptionExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider,
) : Experiment<AddOnsSubscriptionExperiment.Variation> {

    override val allVariants = Variation.values()

    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // Lowercasing with Locale.ROOT keeps the flag name independent of the device locale. For
        // example, a country code of "DE" gives the feature name subscription_addons_de.
        val countryCode = countryCodeProvider().lowercase(Locale.ROOT)
        val featureName = String.format("subscription_addons_%s", countryCode)
        return if (experimentProvider.isFeatureEnabled(featureName)) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation_1"),
    }
}
