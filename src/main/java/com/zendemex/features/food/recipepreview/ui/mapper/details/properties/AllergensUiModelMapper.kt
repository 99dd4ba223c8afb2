/*
 * Turns a recipe's allergen list into one labelled property row. The row holds the localized
 * title, the allergen names joined by bullets for display, and the same text with commas for
 * accessibility. Allergens flagged as traces are dropped before joining.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.properties

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertyUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.localisation.StringProvider

class AllergensUiModelMapper(
    private val stringProvider: StringProvider,
) {
    fun apply(allergens: List<RecipeAllergen>): RecipePropertyUiModel {
        val title = stringProvider.getString(KEY_RECIPE_ALLERGENS)
        // Keeps an allergen only when both trace flags are false, so an empty list or one with
        // only trace allergens gives an empty properties string.
        val allergenList = allergens.filter { !it.triggersTracesOf && !it.tracesOf }
        val allergensJoined = allergenList.joinToString(separator = " • ") { it.name }
        val allergensForAccessibility = getPropertiesForAccessibility(allergensJoined)
        return RecipePropertyUiModel(
            label = title,
            properties = allergensJoined,
            accessibilityProperties = allergensForAccessibility,
        )
    }

    private fun getPropertiesForAccessibility(properties: String) =
        properties.replace(" • ", ", ")

    private companion object {
        const val KEY_RECIPE_ALLERGENS = "recipeDetails.recipe.allergens"
    }
}
