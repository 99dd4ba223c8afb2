/*
 * Resolves a country-specific remote experiment into one of three variants. The feature key is
 * rebuilt from the country code on each access. The provider's variation string is then matched
 * against the variant keys, and anything unmatched falls back to CONTROL.
 */
package com.zendemex.domain.hellofriends.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

/**
 * Experiment for moving the "Freebie" option into the Hello Share area, keyed per country.
 */
class FreebieIntoHelloShareExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<FreebieIntoHelloShareExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2")
    }

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * Computed on every read, so a changed country code takes effect on the next load; for
     * example, country code "DE" gives virality-freebie-into-helloshare-de-v5.
     */
    private val featureKey
        get() = FEATURE_KEY
            .replace(COUNTRY_CODE_MARK, countryCodeProvider().lowercase())

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            val remoteVariant = experimentProvider.getExperimentVariation(featureKey)
            // A variation string that matches no variant key yields defaultVariant instead of
            // failing.
            allVariants.firstOrNull { variant -> variant.key == remoteVariant }
                ?: defaultVariant
        }

    companion object {
        private const val FEATURE_KEY = "virality-freebie-into-helloshare-[COUNTRY]-v5"
        private const val COUNTRY_CODE_MARK = "[COUNTRY]"
    }
}
