/*
 * Turns recipe modularity info into the card's UI model. Null info, an enabled feature flag or an
 * empty variation list all map to NoModularity. Otherwise the card takes the variations headline
 * as label and the current variation's title.
 */
package com.zendemex.food.recipemodularity.ui.mapper

import com.zendemex.food.recipemodularity.domain.model.RecipeModularityInfo
import com.zendemex.food.recipemodularity.ui.model.RecipeModularityUiModel
import com.zendemex.localisation.StringProvider

class RecipeModularityMapper(
    private val stringProvider: StringProvider,
) {

    fun toRecipeModularityUiModel(info: RecipeModularityInfo?): RecipeModularityUiModel =
        when {
            info == null -> RecipeModularityUiModel.NoModularity
            info.feature.isEnabled -> RecipeModularityUiModel.NoModularity
            info.courseModularity.variations.isEmpty() -> RecipeModularityUiModel.NoModularity
            else -> info.toUiModel()
        }

    private fun RecipeModularityInfo.toUiModel(): RecipeModularityUiModel {
        // Looks up the variation whose index equals courseIndex. If none matches, or its title is
        // null, the card falls back to NoModularity instead of showing an empty title.
        val variation = courseModularity.variations.find { it.index == courseIndex }?.title
            ?: return RecipeModularityUiModel.NoModularity
        return RecipeModularityUiModel.UiModel(
            label = courseModularity.variationsHeadline,
            title = variation,
            trailingButtonDescription = stringProvider.getString("recipeModularity.card.buttonAccessibilityText"),
        )
    }
}
