/*
 * Turns a recipe's plain and HTML descriptions into the description UI model. It adds localized
 * translate and see-more labels, and it carries the data a translation feature needs, including a
 * flattened allergen line.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertyUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.system.services.implementation.InAppTranslationProvider

class RecipeDescriptionUiModelMapper(
    private val inAppTranslationProvider: InAppTranslationProvider,
    private val stringProvider: StringProvider,
) {

    fun toModel(
        description: String,
        descriptionHTML: String?,
        recipeTitle: String,
        allergensUiModel: RecipePropertyUiModel,
    ): RecipeDescriptionUiModel {
        // If both sources are empty, the empty model is returned before any string lookups happen.
        if (description.isEmpty() && descriptionHTML.isNullOrEmpty()) {
            return RecipeDescriptionUiModel.EMPTY
        }

        // HTML wins when it is present. For example, an empty HTML value with the plain text
        // "Fresh pasta" shows "Fresh pasta".
        val descriptionHTMLToUi = if (descriptionHTML.isNullOrEmpty()) description else descriptionHTML
        // Translation needs plain text to work on, so an HTML-only description never shows the
        // translate option, even when the provider allows it.
        val isInAppTranslationEnabled = description.isNotEmpty() && inAppTranslationProvider.isInAppTranslationApplicable
        val translateCtaLabel = stringProvider.getString("translate")
        val seeMoreString = stringProvider.getString("recipePreview.seeMore")

        // The plain text is always used for accessibility and for translation, even when the
        // visible description is HTML.
        return RecipeDescriptionUiModel(
            description = descriptionHTMLToUi,
            accessibilityDescription = description,
            showTranslate = isInAppTranslationEnabled,
            translateText = translateCtaLabel,
            seeMoreText = seeMoreString,
            translationInfo = RecipeDescriptionUiModel.TranslationInfo(
                recipeName = recipeTitle,
                recipeDescription = description,
                isApplicationTranslation = isInAppTranslationEnabled,
                recipeAllergens = allergensUiModel.toAllergens(),
            ),
        )
    }

    /**
     * Flattens the allergen property into "label: properties". For example, the label "Allergens"
     * with properties rendered as "Milk, Egg" gives "Allergens: Milk, Egg".
     */
    private fun RecipePropertyUiModel.toAllergens() = "$label: $properties"
}
