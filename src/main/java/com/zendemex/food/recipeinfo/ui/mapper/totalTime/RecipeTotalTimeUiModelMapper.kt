/*
 * Turns a recipe's total-time info into a labelled UI row. It parses the duration into minutes and
 * formats them with RecipeDurationFormatter, then attaches a caption looked up by key in
 * StringProvider.
 */
package com.zendemex.food.recipeinfo.ui.mapper.totalTime

import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeDurationFormatter
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.food.recipeinfo.domain.model.RecipeTotalTimeInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper
import java.time.Duration

/**
 * Builds the total-time label from an ISO-8601 duration such as "PT35M"; an empty or unparsable
 * duration hides the label.
 */
class RecipeTotalTimeUiModelMapper(
    private val stringProvider: StringProvider,
    private val recipeDurationFormatter: RecipeDurationFormatter
) : Mapper<RecipeTotalTimeInfo, RecipeInfoLabelUiModel> {

    override fun apply(input: RecipeTotalTimeInfo): RecipeInfoLabelUiModel {
        // Seconds are dropped by toMinutes ("PT2H5M" → 125, "PT30S" → 0, and 0 is still
        // formatted), and runCatching turns any Duration.parse exception into null, so the chain
        // ends as "".
        val timeLabel = runCatching { Duration.parse(input.totalTime).toMinutes() }.getOrNull()
            ?.let(recipeDurationFormatter::format)
            .orEmpty()
        // The row is hidden whenever the text is empty, whether parsing failed or the formatter
        // itself returned nothing.
        return if (timeLabel.isEmpty()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = stringProvider.getString(TOTAL_TIME_KEY),
                value = timeLabel,
                testTag = RecipeInfoTestTags.TOTAL_TIME_PROPERTY
            )
        }
    }

    private companion object {
        const val TOTAL_TIME_KEY = "recipeDetails.recipe.totalCookingTime"
    }
}
