package com.zendemex.domain.delivery.status.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

/**
 * Experiment to determine whether:
 * - do NOT show ultimate unpause service,
 * - show ultimate unpause service and their recipes,
 * - show ultimate unpause service WITHOUT recipes.
 *
 * The experiment key is built per country from the last cut-off prefix.
 */
class UltimateUnpauseExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ExperimentProvider,
) : Experiment<UltimateUnpauseExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("variation_1"),
        SHOW_RECIPES("variation_2"),
        HIDE_RECIPES("variation_3"),
    }

    override val defaultVariant: Variation = Variation.CONTROL
    override val allVariants: Array<Variation> = Variation.values()

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            // The key is read inside the callable, so the country is looked up at subscribe time,
            // not when the experiment is built.
            val experimentKey = "ultimate_unpause_last_cutoff_$countryCode"
            val key = experimentProvider.getExperimentVariation(experimentKey, true)

            // Any key that matches no variant, including a missing one, falls back to CONTROL, so
            // the feature stays hidden rather than failing.
            allVariants.find { it.key == key } ?: defaultVariant
        }
    }

    /**
     * Lowercased so the key reads e.g. "ultimate_unpause_last_cutoff_de" whatever the case of the
     * stored code.
     */
    private val countryCode: String get() = configurationRepository.country.code.lowercase()

    companion object
}
