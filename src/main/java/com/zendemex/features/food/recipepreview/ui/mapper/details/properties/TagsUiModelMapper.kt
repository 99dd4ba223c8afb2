/*
 * Produces the labelled tags row for recipe details from a localized title, the bullet-joined tag
 * line from RecipeTagMapper, and an accessibility copy of that line. The row therefore shows at
 * most five tags, the same as the card.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.properties

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertyUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.localisation.StringProvider

class TagsUiModelMapper(
    private val stringProvider: StringProvider,
    private val recipeTagMapper: RecipeTagMapper,
) {
    fun apply(tags: List<RecipeTag>): RecipePropertyUiModel {
        val title = stringProvider.getString(KEY_RECIPE_TAGS)
        val formattedTags = recipeTagMapper.getFormattedTagsForRecipeCard(tags)
        // The accessibility text swaps every bullet separator for a comma, so "Quick • Spicy"
        // becomes "Quick, Spicy". A tag name that itself contains " • " is changed too.
        val tagsForAccessibility = getPropertiesForAccessibility(formattedTags)

        return RecipePropertyUiModel(
            label = title,
            properties = formattedTags,
            accessibilityProperties = tagsForAccessibility,
        )
    }

    private fun getPropertiesForAccessibility(properties: String): String =
        properties.replace(" • ", ", ")

    private companion object {
        const val KEY_RECIPE_TAGS = "recipeDetails.recipe.tags"
    }
}
