/*
 * Maps a recipe's prep-time info to a labelled UI row. The duration text becomes whole minutes,
 * RecipeDurationFormatter turns those into display text, and the result is paired with a localised
 * caption from StringProvider.
 */
package com.zendemex.food.recipeinfo.ui.mapper.preptime

import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeDurationFormatter
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.food.recipeinfo.domain.model.RecipePrepTimeInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper
import java.time.Duration

/**
 * Builds the prep-time label from an ISO-8601 duration such as "PT20M"; an empty or unparsable
 * duration hides the label.
 */
class RecipePrepTimeUiModelMapper(
    private val stringProvider: StringProvider,
    private val recipeDurationFormatter: RecipeDurationFormatter
) : Mapper<RecipePrepTimeInfo, RecipeInfoLabelUiModel> {

    override fun apply(input: RecipePrepTimeInfo): RecipeInfoLabelUiModel {
        // toMinutes truncates, so "PT1H20M" gives 80, "PT1M30S" gives 1 and "PT45S" gives 0, which
        // still reaches the formatter; any parse exception becomes null and then "".
        val timeLabel = runCatching { Duration.parse(input.prepTime).toMinutes() }.getOrNull()
            ?.let(recipeDurationFormatter::format)
            .orEmpty()
        // An empty string returned by the formatter itself also selects NOT_AVAILABLE, not only a
        // failed parse.
        return if (timeLabel.isEmpty()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = stringProvider.getString(PREP_TIME_KEY),
                value = timeLabel,
                testTag = RecipeInfoTestTags.PREP_TIME_PROPERTY
            )
        }
    }

    private companion object {
        const val PREP_TIME_KEY = "recipeDetails.recipe.prepTime"
    }
}
