/*
 * Turns the experimentation decision for the current customer into a charge-at-meal-selection
 * variation. get looks up the user and takes a cached or newly requested decision. A non-control
 * variation becomes a Variation that carries its parsed type and the charge-later flag from the
 * decision values. Every other outcome, including any thrown error, becomes Control.
 */
package com.zendemex.domain.chargeatmealselection.experiment

import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider
import com.zendemex.experimentation.api.provider.ExperimentationProvider

import timber.log.Timber

internal class ChargeAtMealSelectionExperiment(
    private val experimentationProvider: ExperimentationProvider,
    private val customerExperimentationUserProvider: CustomerExperimentationUserProvider,
) {
    /**
     * Holds one decision per user for the lifetime of this instance, so repeated get calls for the
     * same user reuse the first decision.
     */
    private val decisionCache = mutableMapOf<ExperimentationUser, Decision>()

    private fun getDecisionForUser(user: ExperimentationUser): Decision {
        return decisionCache.getOrPut(user) {
            experimentationProvider.decide(
                EXPERIMENTATION_FEATURE_KEY,
                user,
            )
        }
    }

    fun get(): ChargeAtMealSelectionExperimentVariation {
        return try {
            val decision = getDecisionForUser(customerExperimentationUserProvider.user())
            if (decision is Decision.Variation) {
                // The comparison is exact and case-sensitive. "Control" maps to Control, while
                // "control" goes to createVariation and becomes a Variation of type UNKNOWN.
                if (decision.variationKey == CONTROL_VARIATION_KEY) {
                    ChargeAtMealSelectionExperimentVariation.Control
                } else {
                    createVariation(decision)
                }
            } else {
                ChargeAtMealSelectionExperimentVariation.Control
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error determining ChargeMealSelectionVariation")
            ChargeAtMealSelectionExperimentVariation.Control
        }
    }

    private fun createVariation(variation: Decision.Variation): ChargeAtMealSelectionExperimentVariation.Variation {
        val variationType = ChargeAtMealSelectionExperimentVariation.Variation.Type.fromString(variation.variationKey)
        val showChargeLaterOption = getShouldShowChargeLaterOption(variation)
        return ChargeAtMealSelectionExperimentVariation.Variation(
            shouldShowChargeLaterOption = showChargeLaterOption,
            type = variationType,
        )
    }

    private fun getShouldShowChargeLaterOption(variation: Decision.Variation): Boolean {
        // A missing key or a value that is not a Boolean, such as the string "true", gives false.
        return (variation.values[CHARGE_LATER_OPTION_KEY] as? Boolean) ?: false
    }

    private companion object {
        const val EXPERIMENTATION_FEATURE_KEY = "pacc-1798-cams_accidental_low_intents"
        const val CONTROL_VARIATION_KEY = "Control"
        const val CHARGE_LATER_OPTION_KEY = "shouldShowChargeLaterOption"
    }
}
