package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.ExperimentProvider

/**
 * This class is responsible for managing cancel button variation providing
 */
class CancelButtonVariationProvider(
    private val experimentProvider: ExperimentProvider,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Any variation slug not matching an enum entry falls back to CONTROL.
     */
    fun get(): OptimizelyCancelButtonExperiment.Variation =
        getVariationByKey(getExperimentKey())

    /**
     *  the experiment is being run per country outside of en-US. The naming convention for each country
     *  is: android-hide-cancellation-button-(lower-cased country code)
     */
    private fun getExperimentKey(): String {
        // Only the exact string "en-US" keeps the bare key; for example a "de-DE" locale with code
        // "DE" yields "android-hide-cancellation-button-de".
        val localeIsNotEn = configurationRepository.country.locale != "en-US"
        var experimentKey = "android-hide-cancellation-button"
        if (localeIsNotEn) {
            // Throws when the country code is null for a non en-US locale.
            experimentKey += "-${configurationRepository.country.code!!.toLowerCase()}"
        }
        return experimentKey
    }

    private fun getVariationByKey(key: String): OptimizelyCancelButtonExperiment.Variation {
        val variationKey = experimentProvider.getExperimentVariation(key)

        // Matches on the enum's variation slug, so renaming a slug silently sends users to
        // CONTROL.
        return OptimizelyCancelButtonExperiment
            .Variation
            .values()
            .firstOrNull { it.variation == variationKey }
            ?: OptimizelyCancelButtonExperiment.Variation.CONTROL
    }
}
