package com.zendemex.food.recipe.customization.api.domain.model

/**
 * Unified feature object that combines:
 * 1. State detection (Disabled vs Enabled)
 * 2. Access to the active variation when enabled
 */
sealed interface RecipeCustomizationFeature {

    /**
     * Carries no variation, so callers must match Enabled to read one.
     */
    object Disabled : RecipeCustomizationFeature

    data class Enabled(val variation: RecipeCustomizationVariation) : RecipeCustomizationFeature

    /**
     * Convenience property for checking if the feature is enabled
     */
    val isEnabled: Boolean
        get() = this is Enabled
}
