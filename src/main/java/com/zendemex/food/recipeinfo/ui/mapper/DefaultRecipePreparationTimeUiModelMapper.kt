/*
 * Builds the preparation-time label model for a recipe. The duration formatter turns minutes into
 * text, and an empty result gives NOT_AVAILABLE. Otherwise the label gets a localized title and an
 * optional quick icon. The recipe signaletic feature toggle decides, tag type by tag type, whether
 * the recipe earns that icon, and 0 stands for no icon.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.featureToggle
import com.zendemex.food.recipeinfo.R
import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeDurationFormatter
import com.zendemex.food.recipeinfo.api.ui.mapper.RecipePreparationTimeUiModelMapper
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

internal class DefaultRecipePreparationTimeUiModelMapper(
    private val featureLoader: FeatureLoader,
    private val recipeDurationFormatter: RecipeDurationFormatter,
    private val stringProvider: StringProvider
) : RecipePreparationTimeUiModelMapper {

    override fun get(timeInMinutes: Long, tagsType: List<String>?): RecipeInfoLabelUiModel {
        val timeLabel = recipeDurationFormatter.format(timeInMinutes)
        // An empty formatted string means no duration can be shown, so the whole label is dropped
        // rather than shown with a blank value.
        return if (timeLabel.isEmpty()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = getPreparationTimeLabel(),
                value = timeLabel,
                icon = getQuickIcon(tagsType),
                testTag = RecipeInfoTestTags.PREP_TIME_PROPERTY
            )
        }
    }

    private fun getQuickIcon(tagsType: List<String>?): Int {
        // Null and empty tag lists both return before the feature loader is queried.
        if (tagsType.isNullOrEmpty()) {
            return MISSING_RES_ID
        }

        // Without a toggle, no tag is checked and the label carries no icon.
        val featureToggle = featureLoader.invoke { it.recipeSignaletic }.featureToggle
            ?: return MISSING_RES_ID

        // The first tag the toggle accepts gives the quick drawable. For example, with tags
        // ["a","b"] where only "b" passes, the result is ic_tag_quick; if no tag passes, the
        // result is 0.
        return tagsType.firstOrNull { featureToggle.checkQuickRecipeByTagType(it) }
            ?.let { R.drawable.ic_tag_quick }
            ?: MISSING_RES_ID
    }

    private fun getPreparationTimeLabel(): String =
        stringProvider.getString("recipeDetails.recipe.totalCookingTime")

    private companion object {
        const val MISSING_RES_ID = 0
    }
}
