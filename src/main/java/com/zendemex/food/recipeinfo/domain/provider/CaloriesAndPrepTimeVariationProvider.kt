/*
 * Chooses the calories-and-prep-time variation for the current customer. A feature flag gates an
 * experiment decision, which is cached per user and then mapped either to Control or to a
 * Variation that carries a calories visibility. Any failure while deciding or mapping falls back
 * to Control.
 */
package com.zendemex.food.recipeinfo.domain.provider

import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider
import com.zendemex.experimentation.api.provider.ExperimentationProvider
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.recipeinfo.domain.model.CaloriesAndPrepTimeVariation
import timber.log.Timber

class CaloriesAndPrepTimeVariationProvider(
    private val featureFlagProvider: FeatureFlagProvider,
    private val experimentationProvider: ExperimentationProvider,
    private val customerExperimentationUserProvider: CustomerExperimentationUserProvider,
) {

    /**
     * Holds one decision per user for the life of this instance and is never cleared. If decide
     * throws, getOrPut stores nothing, so the next read retries.
     */
    private val decisionCache = mutableMapOf<ExperimentationUser, Decision>()

    private val isRcsFeatureFlagEnabled: Boolean
        get() = featureFlagProvider.isEnabled("caloriesAndPrepTime")

    private val decision: Decision
        get() {
            val user = customerExperimentationUserProvider.user()
            return decisionCache.getOrPut(user) {
                experimentationProvider.decide(
                    "calories_and_prep_time",
                    user,
                )
            }
        }

    /**
     * The flag is read on every call. While it is off, the experiment is not consulted at all.
     */
    fun get(): CaloriesAndPrepTimeVariation = if (!isRcsFeatureFlagEnabled) {
        CaloriesAndPrepTimeVariation.Control
    } else {
        variation
    }

    /**
     * Both the decision lookup and the mapping run inside runCatching, and any thrown error is
     * logged with Timber and yields Control. Only the exact key "Control" counts as control, so
     * for example "control" becomes a Variation.
     */
    private val variation: CaloriesAndPrepTimeVariation
        get() = runCatching {
            when (val decision = decision) {
                is Decision.NotInExperiment -> CaloriesAndPrepTimeVariation.Control
                is Decision.Variation -> {
                    if (decision.variationKey == "Control") {
                        CaloriesAndPrepTimeVariation.Control
                    } else {
                        CaloriesAndPrepTimeVariation.Variation(getCaloriesVisibility(decision))
                    }
                }
            }
        }.getOrElse { error -> Timber.e(error); CaloriesAndPrepTimeVariation.Control }

    /**
     * Reads show_calories_in_card from the variation values. A missing key, or any text other than
     * "always" or "health_meal_preference", gives NEVER.
     */
    private fun getCaloriesVisibility(caloriesVisibility: Decision.Variation) = when (
        caloriesVisibility.values["show_calories_in_card"]
    ) {
        "always" -> CaloriesAndPrepTimeVariation.Variation.CaloriesVisibility.ALWAYS
        "health_meal_preference" -> CaloriesAndPrepTimeVariation.Variation.CaloriesVisibility.HEALTH_MEAL_PREFERENCE
        else -> CaloriesAndPrepTimeVariation.Variation.CaloriesVisibility.NEVER
    }
}
