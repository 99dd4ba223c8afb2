package com.zendemex.food.recipe.customization.domain.mapper

import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationVariation

@Suppress("ComplexCondition")
public class RecipeCustomizationVariationMapper {
    /**
     * Turns raw experiment settings into a typed variation. Null or unknown values fall back to
     * QUICK_ADD, NEVER and false.
     */
    public fun apply(
        actionOnAdd: String?,
        customizationNudge: String?,
        upsellDrawer: Boolean?
    ): RecipeCustomizationVariation =
        RecipeCustomizationVariation(
            getActionOnAddValue(actionOnAdd),
            getCustomizationNudgeValue(customizationNudge),
            upsellDrawer ?: false
        )

    private fun getActionOnAddValue(
        actionOnAdd: String?
    ): RecipeCustomizationVariation.ActionOnAdd =
        when {
            // Matches are exact and case-sensitive. For example, "Recipe_Preview" falls through to
            // the else branch and gives QUICK_ADD.
            actionOnAdd == "drawer_customization_only" -> RecipeCustomizationVariation.ActionOnAdd.DRAWER_CUSTOMIZATION_ONLY
            actionOnAdd == "recipe_preview" -> RecipeCustomizationVariation.ActionOnAdd.RECIPE_PREVIEW
            actionOnAdd == "drawer_always" -> RecipeCustomizationVariation.ActionOnAdd.DRAWER_ALWAYS
            actionOnAdd == "quick_add" -> RecipeCustomizationVariation.ActionOnAdd.QUICK_ADD
            else -> RecipeCustomizationVariation.ActionOnAdd.QUICK_ADD
        }

    /**
     * Only "always" and "customization_only" enable a nudge; null or any other text gives NEVER.
     */
    private fun getCustomizationNudgeValue(
        customizationNudge: String?
    ): RecipeCustomizationVariation.CustomizationNudge =
        when {
            customizationNudge == "always" -> RecipeCustomizationVariation.CustomizationNudge.ALWAYS
            customizationNudge == "customization_only" -> RecipeCustomizationVariation.CustomizationNudge.CUSTOMIZATION_ONLY
            else -> RecipeCustomizationVariation.CustomizationNudge.NEVER
        }
}
