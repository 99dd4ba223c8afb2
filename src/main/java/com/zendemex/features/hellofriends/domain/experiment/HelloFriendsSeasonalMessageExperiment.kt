/*
 * Resolves the seasonal-message variation from a per-country experiment key. loadRemoteState
 * builds the key from the current country code, asks the provider for the variation key, and maps
 * it to the Variation enum by key, falling back to CONTROL. The country code is read inside
 * Single.fromCallable, so each subscription uses the country value current at that moment.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Single

import java.util.Locale

/**
 * Determine which variation to show depending on [ABExperimentProvider].
 * The experiment key changes depending on country.
 * The variation determines if we show or not the seasonal message.
 */
class HelloFriendsSeasonalMessageExperiment constructor(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider,
) : Experiment<HelloFriendsSeasonalMessageExperiment.Variation> {
    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val experimentKey = getExperimentKey()
        val variationKey = experimentProvider.getVariation(experimentKey)

        // Any unmatched variation key, including one for a country with no experiment configured,
        // ends in CONTROL.
        allVariants.firstNotNullOfOrNull { variant ->
            if (variant.key == variationKey) {
                variant
            } else {
                null
            }
        } ?: defaultVariant
    }

    private fun getExperimentKey(): String {
        // Locale.ROOT keeps the key independent of the device locale; for example, "IT" gives
        // "virality-seasonal-message-it" even under a Turkish locale.
        val country = countryCodeProvider().lowercase(Locale.ROOT)
        return "virality-seasonal-message-[COUNTRY]".replace("[COUNTRY]", country)
    }

    companion object {}

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation");
    }
}
