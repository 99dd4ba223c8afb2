/*
 * Turns a recipe into a highlight model that holds its preparation-time text and an optional
 * leading icon. RecipeUtils formats the text. The icon is a pin drawable only when the
 * configuration has a recipeSignaletic feature, the toggle enables it, and one of the recipe's
 * tags counts as quick. Every other case gives 0, which means no icon.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.RecipeInfo
import com.zendemex.domain.recipe.repository.model.RecipeTag
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider

class PreparationTimeMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val stringProvider: StringProvider
) {

    fun toPreparationTimeModel(recipe: RecipeInfo): RecipePropertyHighlightUiModel {
        val preparationTime = RecipeUtils.getPreparationTime(recipe.prepTimeInMinutes, stringProvider)
        // An empty time string returns the shared EMPTY instance, and RecipeCardMenuInfoView hides
        // the text by comparing against that instance.
        if (preparationTime.isEmpty()) return RecipePropertyHighlightUiModel.EMPTY
        return RecipePropertyHighlightUiModel(preparationTime, getQuickIcon(recipe.tags))
    }

    @DrawableRes
    private fun getQuickIcon(tags: List<RecipeTag>?): Int {
        tags ?: return 0
        if (tags.isEmpty()) return 0
        // The configuration is read again on every call, so a change in it shows up in the next
        // mapping.
        val recipeSignaletic = configurationRepository.configuration.features.recipeSignaletic ?: return 0
        if (!universalToggle.isFeatureEnabled(recipeSignaletic)) return 0
        // The first matching tag is enough, and the tag itself is thrown away. For example, tags
        // [A, quick B, quick C] give the pin icon, and tags with no quick type give 0.
        return tags.firstOrNull { recipeSignaletic.checkQuickRecipeByTagType(it.type) }
            ?.let { R.drawable.ico_pin_filled_mini_inverse }
            ?: 0
    }
}
