/*
 * Chooses this experiment's variant for the configured country. `loadRemoteState` builds a key
 * from the feature name and the country code. It asks the provider for a variation name and maps
 * that name to a `Variation`, falling back to `CONTROL` when nothing matches. The lookup runs
 * lazily on subscription through `fromCallable`.
 */
package com.zendemex.domain.discount.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single
import java.util.Locale

internal class UnderstandingDiscountExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ABExperimentProvider
) : Experiment<UnderstandingDiscountExperiment.Variation> {

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            val countryCode = configurationRepository.country.code
            // The key carries the lowercased country code, e.g. "DE" becomes "<feature>_de".
            // Lowercasing uses the root locale, whatever the device locale.
            val experimentKey = "${FEATURE_NAME}_${countryCode.lowercase(Locale.ROOT)}"
            val variationName = experimentProvider.getVariation(experimentKey)
            // An unknown or missing variation name matches no key, so the result is
            // `defaultVariant`.
            allVariants.firstOrNull { it.key == variationName } ?: defaultVariant
        }

    /**
     * This array is the list searched above, so every enum constant is selectable.
     */
    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * Each key must equal the variation name the provider returns, or that variant is never
     * chosen.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        private const val FEATURE_NAME = "ios_understanding_of_discounts_mwd"
    }
}
