/*
 * Turns a Thermomix preparation time in minutes into a header label. The duration formatter
 * produces the display value. An empty formatted string yields NOT_AVAILABLE, so callers can
 * filter it out. Otherwise the label pairs a localised title with the value and a fixed test tag.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeDurationFormatter
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

class RecipeThermomixPreparationTimeUiModelMapper(
    private val recipeDurationFormatter: RecipeDurationFormatter,
    private val stringProvider: StringProvider
) {

    fun get(timeInMinutes: Long): RecipeInfoLabelUiModel {
        val time = recipeDurationFormatter.format(timeInMinutes)
        return if (time.isEmpty()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = getThermomixPreparationTimeLabel(),
                value = time,
                testTag = RecipeInfoTestTags.THERMOMIX_PREP_TIME_PROPERTY
            )
        }
    }

    /**
     * Looked up through the string provider on each call, so the title follows the current
     * localisation.
     */
    private fun getThermomixPreparationTimeLabel(): String =
        stringProvider.getString("recipeDetails.recipe.thermomixPrepTime")
}
