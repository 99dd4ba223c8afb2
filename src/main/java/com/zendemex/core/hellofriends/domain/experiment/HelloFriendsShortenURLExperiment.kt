/*
 * Defines the shorten-URL experiment, whose key differs per country. loadRemoteState runs lazily,
 * so each subscription reads the current country code, builds the key, asks the experiment
 * provider for a variation key and maps it back to one of the three variants.
 */
package com.zendemex.core.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single
import java.util.Locale

internal class HelloFriendsShortenURLExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider,
) : Experiment<HelloFriendsShortenURLExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.NULL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val experimentKey = getExperimentKey()
        val experimentVariationKey = experimentProvider.getExperimentVariation(experimentKey)
        // A variation key that matches no variant falls back to NULL instead of failing.
        allVariants.firstOrNull { it.key == experimentVariationKey } ?: defaultVariant
    }

    private fun getExperimentKey(): String {
        val countryCode = countryCodeProvider().lowercase(Locale.ROOT)
        // Example: country code "DE" becomes "de", so the template
        // "virality-shorten-url-[COUNTRY]-2" turns into "virality-shorten-url-de-2".
        return "$BASE_EXPERIMENT_KEY-$VERSION".replace(oldValue = COUNTRY_VALUE, newValue = countryCode)
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL(key = "control"),
        VARIATION(key = "variation"),
        NULL(key = "null")
    }

    companion object {
        private const val BASE_EXPERIMENT_KEY = "virality-shorten-url-[COUNTRY]"
        private const val COUNTRY_VALUE = "[COUNTRY]"
        private const val VERSION = "2"
    }
}
