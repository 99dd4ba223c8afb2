/*
 * Assigns the user to CONTROL or VARIATION for the dynamic understanding OTV experiment, using an
 * experiment id specific to the current country. The id is built when the remote state is loaded,
 * and the provider's answer is matched to a variant key.
 */
package com.zendemex.domain.discount.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class DynamicUnderstandingOtvExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<DynamicUnderstandingOtvExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<DynamicUnderstandingOtvExperiment.Variation> {
        return Single.fromCallable {
            // For example, the country code "DE" becomes the id
            // "android_dynamic_understanding_otv_de".
            val experimentId = "$EXPERIMENT_ID$countryCode"
            val variationKey = experimentProvider.getExperimentVariation(experimentId)
            // The match is exact and case-sensitive, so an unknown or absent key falls back to
            // CONTROL.
            allVariants.firstOrNull { it.key == variationKey } ?: defaultVariant
        }
    }

    /**
     * This getter reads the repository each time it is called, so a country change affects the
     * next load.
     */
    private val countryCode get() = configurationRepository.country.code.lowercase()

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), VARIATION("Variation")
    }

    companion object {
        private const val EXPERIMENT_ID = "android_dynamic_understanding_otv_"
    }
}
