/*
 * Decides whether to show the charge-later option by reading the experiment's current variation.
 * Only a Variation carries the flag, so Control gives false.
 */
package com.zendemex.domain.chargeatmealselection

import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment
import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperimentVariation

internal class DefaultChargeMealSelectionOption(
    private val chargeMealSelectionExperiment: ChargeAtMealSelectionExperiment,
) : ChargeAtMealSelectionOptionChecker {

    override fun shouldShowChargeLaterOption(): Boolean {
        val variation = chargeMealSelectionExperiment.get()
        // Control is also what the experiment returns when it fails, so errors never show the
        // option.
        return if (variation is ChargeAtMealSelectionExperimentVariation.Variation) {
            variation.shouldShowChargeLaterOption
        } else {
            false
        }
    }
}
