/*
 * Contract for the preparation time label. Besides the minutes, it takes the recipe tags and an
 * optional signaletic toggle, which may be null.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoLabelUiModel

internal interface RecipePreparationTimeUiModelMapper {
    fun get(
        prepTimeInMinutes: Long,
        tags: List<RecipeTag>,
        signaleticToggle: RecipeSignaleticToggle?
    ): RecipeInfoLabelUiModel
}
