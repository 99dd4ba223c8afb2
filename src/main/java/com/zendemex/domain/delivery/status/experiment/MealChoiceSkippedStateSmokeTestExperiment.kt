/*
 * Reads the meal choice skipped state smoke test variant from the country A/B handler. The
 * handler's Single supplies a raw key, and the map step resolves it against allVariants, so any
 * key other than "control" or "variation1" resolves to CONTROL.
 */
package com.zendemex.domain.delivery.status.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import io.reactivex.rxjava3.core.Single

/**
 * Smoke test experiment for the meal choice skipped state.
 * Unknown variation keys fall back to the default variant.
 */
class MealChoiceSkippedStateSmokeTestExperiment(
    private val abTestingFeatureHandlerForCountry: ABTestingFeatureHandlerForCountry
) : Experiment<MealChoiceSkippedStateSmokeTestExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation1")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL
    
    override fun loadRemoteState(): Single<Variation> {
        // The key is handed over with its %s placeholder unfilled, because this class does no
        // formatting itself.
        return abTestingFeatureHandlerForCountry
            .getVariation("meal_choice_skipped_state_smoke_test_%s")
            .map { variationKey ->
                allVariants.find { it.key == variationKey } ?: defaultVariant
            }
    }

    companion object
}
