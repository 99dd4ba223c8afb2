/*
 * Builds the thermomix preparation time label. The domain mapper formats the minutes, and an empty
 * result marks the time as unavailable, which hides the label.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.food.recipeinfo.domain.mapper.RecipePreparationTimeMapper
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

internal class DefaultRecipeThermomixPreparationTimeUiModelMapper(
    private val recipePreparationTimeMapper: RecipePreparationTimeMapper,
    private val stringProvider: StringProvider
) : RecipeThermomixPreparationTimeUiModelMapper {

    /**
     * Relies on getPreparationTime returning an empty string when there is nothing to show. Any
     * non-empty text is used as the value as it stands.
     */
    override fun get(minutes: Long): RecipeInfoLabelUiModel {
        val preparationTimeString = recipePreparationTimeMapper.getPreparationTime(minutes)
        return if (preparationTimeString.isEmpty()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = getThermomixPreparationTimeLabel(),
                value = preparationTimeString,
                testTag = RecipeInfoTestTags.THERMOMIX_PREP_TIME_PROPERTY
            )
        }
    }

    /**
     * Resolved through the string provider on every call that yields a label, rather than being
     * cached.
     */
    private fun getThermomixPreparationTimeLabel(): String =
        stringProvider.getString("recipeDetails.recipe.thermomixPrepTime")
}
