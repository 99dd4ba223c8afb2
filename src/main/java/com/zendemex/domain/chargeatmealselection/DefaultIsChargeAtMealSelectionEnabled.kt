/*
 * Reports whether charge at meal selection is switched on by asking the feature flag provider
 * about one fixed key. The instance is called like a function.
 */
package com.zendemex.domain.chargeatmealselection

import com.zendemex.featureflagapi.FeatureFlagProvider

internal class DefaultIsChargeAtMealSelectionEnabled(
    private val featureFlag: FeatureFlagProvider,
) : IsChargeAtMealSelectionEnabled {

    override fun invoke(): Boolean {
        return featureFlag.isEnabled(IS_CHARGE_AT_MEAL_SELECTION_ENABLED_KEY)
    }

    private companion object {
        const val IS_CHARGE_AT_MEAL_SELECTION_ENABLED_KEY = "chargeAtMealSelection"
    }
}
