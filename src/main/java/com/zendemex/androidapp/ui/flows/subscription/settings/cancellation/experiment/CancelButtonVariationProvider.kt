/*
 * Picks the experiment key for the user's country and turns the assigned variation string into a
 * CancelButtonExperiment variation.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.ExperimentProvider

class CancelButtonVariationProvider(
    private val experimentProvider: ExperimentProvider,
    private val configurationRepository: ConfigurationRepository
) {

    fun get(): CancelButtonExperiment.Variation = getVariationByKey(key = experimentKey)

    /**
     * This is recomputed on each access. The en-US locale uses the bare key; any other locale
     * appends the lowercased country code, so country code "DE" gives
     * android-hide-cancellation-button-de.
     */
    private val experimentKey: String
        get() = when (configurationRepository.country.locale) {
            "en-US" -> "android-hide-cancellation-button"
            else -> "android-hide-cancellation-button-${configurationRepository.country.code.lowercase()}"
        }

    private fun getVariationByKey(key: String): CancelButtonExperiment.Variation {
        val variation = experimentProvider.getExperimentVariation(key)
        // A value that matches no variation string falls back to CONTROL.
        return CancelButtonExperiment.Variation.values().find { it.variation == variation } ?: CancelButtonExperiment.Variation.CONTROL
    }
}
