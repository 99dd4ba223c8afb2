/*
 * Holds a customization variation's add action, nudge mode and upsell drawer flag. Only
 * actionOnAdd is public.
 */
package com.zendemex.food.recipe.customization.api.domain.model

/**
 * Domain-level representation of a recipe customization variation.
 */
data class RecipeCustomizationVariation(
    val actionOnAdd: ActionOnAdd,
    private val customizationNudge: CustomizationNudge,
    private val upsellDrawer: Boolean,
) {
    /**
     * Inside this class, ActionOnAdd means this nested enum, not the top-level one of the same
     * name.
     */
    enum class ActionOnAdd {
        DRAWER_ALWAYS,
        DRAWER_CUSTOMIZATION_ONLY,
        RECIPE_PREVIEW,
        QUICK_ADD
    }

    enum class CustomizationNudge {
        ALWAYS,
        CUSTOMIZATION_ONLY,
        NEVER
    }
}
