package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.localisation.StringProvider

/**
 * Builds the read-only footer shown for a recipe already in the box after cut-off; the result is
 * always marked enabled.
 */
class PostCutOffBeforeDeliveryQuantityFooterMapper(
    private val stringProvider: StringProvider,
) {

    fun map(
        isAddon: Boolean,
        quantityChosen: Int,
        mealServingSize: Int,
        recipeName: String
    ): EditableRecipeFooterUiModel.Selected {
        val selectedOption =
            if (isAddon) {
                stringProvider.getString(MULTIPLE_UP_SELECTED,
                    quantityChosen)
            } else {
                stringProvider.getString(
                    MULTIPLE_UP_QUANTITY_IN_YOUR_BOX,
                    quantityChosen,
                )
            }

        // The servings text is resolved for every item but only shown for meals.
        val servingCount = quantityChosen * mealServingSize
        val servingText = stringProvider.getQuantityString(
            MULTIPLE_UP_SERVING,
            servingCount,
            servingCount,
        )
        val serving =
            if (isAddon) {
                ""
            } else {
                servingText
            }
        // The quantity text doubles as the item accessibility text, and the title accessibility
        // prefixes it to the recipe name, e.g. "<quantity text>, Pasta".
        return EditableRecipeFooterUiModel.Selected(
            stepperValue = quantityChosen,
            quantityTitle = selectedOption,
            servingAndPriceSubtitle = serving,
            leftSelector = EditableRecipeFooterUiModel.Selector.EMPTY,
            rightSelector = EditableRecipeFooterUiModel.Selector.EMPTY,
            itemAccessibility = selectedOption,
            quantityTitleAccessibility = "$selectedOption, $recipeName",
            isEnabled = true
        )
    }

    private companion object {
        const val MULTIPLE_UP_SELECTED = "my-deliveries-experiments.multiple-up.selected"
        const val MULTIPLE_UP_QUANTITY_IN_YOUR_BOX = "multipleUp.quantityInYourBox"
        const val MULTIPLE_UP_SERVING = "multipleUp.serving"
    }
}
