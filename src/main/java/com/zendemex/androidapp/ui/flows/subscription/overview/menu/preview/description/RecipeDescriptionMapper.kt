/*
 * Builds the description block of a recipe preview. A translated text, when present, is shown
 * instead of the source text. A translate action is offered only when the source text exists and
 * in-app translation applies.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description

import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider
import com.zendemex.i18n.StringProvider

class RecipeDescriptionMapper(
    private val inAppTranslationProvider: InAppTranslationProvider,
    private val stringProvider: StringProvider
) {

    fun toModel(description: String, translatedDescription: String?) = when {
        // Only when both texts are empty or missing is EMPTY returned, which shows no text and no
        // translate option.
        description.isEmpty() && translatedDescription.isNullOrEmpty() -> {
            RecipeDescriptionUiModel.EMPTY
        }
        else -> {

            val displayedDescription = if (translatedDescription.isNullOrEmpty()) {
                description
            } else {
                translatedDescription
            }

            // This checks the source description, not the translation, so text that is already
            // translated can still show the option.
            val canBeTranslated = description.isNotEmpty() &&
                inAppTranslationProvider.isInAppTranslationApplicable()

            RecipeDescriptionUiModel(
                description = displayedDescription,
                accessibilityDescription = description,
                showTranslate = canBeTranslated,
                translateText = stringProvider.getString("translate"),
                seeMoreText = stringProvider.getString("recipePreview.seeMore")
            )
        }
    }
}
