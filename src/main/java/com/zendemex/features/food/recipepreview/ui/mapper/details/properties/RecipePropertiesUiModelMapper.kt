/*
 * Combines the tag row, the allergen row and an optional allergen disclaimer into one properties
 * model for recipe details. It runs TagsUiModelMapper and AllergensUiModelMapper first, fetches
 * the disclaimer text only when asked, and returns the EMPTY model when nothing would be shown.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.properties

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.localisation.StringProvider

class RecipePropertiesUiModelMapper(
    private val stringProvider: StringProvider,
    private val tagsUiModelMapper: TagsUiModelMapper,
    private val allergensUiModelMapper: AllergensUiModelMapper,
) {
    fun apply(
        tags: List<RecipeTag>,
        allergens: List<RecipeAllergen>,
        showAllergensDisclaimer: Boolean,
    ): RecipePropertiesUiModel {
        val tagsUiModel = tagsUiModelMapper.apply(tags)
        val allergensUiModel = allergensUiModelMapper.apply(allergens)
        // An empty string means "no disclaimer", so the check below treats a missing disclaimer
        // like an empty row.
        val allergensDisclaimer = if (showAllergensDisclaimer) {
            stringProvider.getString(KEY_RECIPE_ALLERGENS_DISCLAIMER)
        } else {
            ""
        }

        // Row labels are ignored here, and only the joined texts and the disclaimer decide. For
        // example, no tags, only trace allergens and showAllergensDisclaimer false give EMPTY.
        return if (tagsUiModel.properties.isEmpty() &&
            allergensUiModel.properties.isEmpty() &&
            allergensDisclaimer.isEmpty()
        ) {
            RecipePropertiesUiModel.EMPTY
        } else {
            RecipePropertiesUiModel(
                tagsUiModel = tagsUiModel,
                allergensUiModel = allergensUiModel,
                allergensDisclaimer = allergensDisclaimer,
            )
        }
    }

    private companion object {
        const val KEY_RECIPE_ALLERGENS_DISCLAIMER = "recipeDetails.recipe.allergensDisclaimer"
    }
}
