/*
 * Picks the Social Proof variation from a per-country experiment key. loadRemoteState builds the
 * key from the country code, queries the provider on subscription, and returns the enum entry
 * whose key equals the result, with CONTROL as the fallback. There are three possible results:
 * CONTROL, VARIATION_1 and VARIATION_2.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Single

import java.util.Locale

/**
 * Determine which variation to show for Social Proof message based on the current country and [ABExperimentProvider].
 */
class HelloFriendsSocialProofExperiment constructor(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider,
) : Experiment<HelloFriendsSocialProofExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val experimentKey = getExperimentKey()
        val variationKey = experimentProvider.getVariation(experimentKey)

        // Keys are compared exactly, so "Variation_1" would not match "variation_1" and would fall
        // back to CONTROL.
        allVariants.firstNotNullOfOrNull { variant ->
            if (variant.key == variationKey) {
                variant
            } else {
                null
            }
        } ?: defaultVariant
    }

    private fun getExperimentKey(): String {
        // For example, country code "DE" gives "virality-social-proof-de"; Locale.ROOT keeps that
        // result the same on every device locale.
        val country = countryCodeProvider().lowercase(Locale.ROOT)
        return "virality-social-proof-[COUNTRY]".replace("[COUNTRY]", country)
    }

    companion object {}

    enum class Variation(
        override val key: String,
    ) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2");
    }
}
