/*
 * Resolves a tag's display name, replacing either calorie-related tag type with one localised
 * label when calories are visible for the preset, and otherwise returning the given name
 * unchanged.
 */
package com.zendemex.food.recipeinfotags.ui.mapper

import com.zendemex.food.recipeinfo.api.domain.provider.CaloriesVisibilityProvider
import com.zendemex.food.recipetags.api.ui.mapper.RecipeTagNameProvider
import com.zendemex.localisation.StringProvider

class DefaultRecipeTagNameProvider(
    private val stringProvider: StringProvider,
    private val caloriesVisibilityProvider: CaloriesVisibilityProvider
) : RecipeTagNameProvider {

    override fun apply(
        preset: String?,
        tagName: String,
        tagType: String
    ): String {
        return when {
            // Both conditions are needed: with calories hidden, an "under-650-calories" tag keeps
            // its own name.
            caloriesVisibilityProvider.isVisible(preset) &&
                caloriesSmartTag.contains(tagType) -> {
                stringProvider.getString("recipe.tags.calorie-smart")
            }
            else -> tagName
        }
    }

    private companion object {
        private val caloriesSmartTag = arrayOf("calorie-smart", "under-650-calories")
    }
}
