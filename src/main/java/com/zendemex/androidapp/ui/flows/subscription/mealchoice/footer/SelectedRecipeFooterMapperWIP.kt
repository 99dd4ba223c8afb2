/*
 * Maps one EditableRecipeItem to a selected footer model, treating the item as an addon when it
 * carries addon metadata. Serving size, surcharge and the increment limit are all read from the
 * item's selectionData rather than passed in, and modularity is always NoModularity.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableRecipeItem
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel

class SelectedRecipeFooterMapperWIP(
    private val editableWeekFooterStrings: EditableWeekFooterStrings
) {

    fun apply(item: EditableRecipeItem): EditableRecipeFooterUiModel.Selected {
        // Addon status is decided only by whether addonMetadata is present; its contents are not
        // read here.
        val isAddon = item.addonMetadata != null

        val quantityTitle = editableWeekFooterStrings.getQuantityTitle(
            isAddon = isAddon,
            quantity = item.quantity
        )

        return EditableRecipeFooterUiModel.Selected(
            quantity = item.quantity,
            quantityTitle = quantityTitle,
            priceSubtitle = editableWeekFooterStrings.getServingsSubtitle(
                isAddon = isAddon,
                totalServingSize = item.quantity * item.selectionData.servingSize,
                surchargeModel = item.selectionData.surchargeModel
            ),
            decrementSelector = EditableRecipeFooterUiModel.Selector(
                enabled = item.isSelected,
                visible = item.isSelected,
                contentDescription = editableWeekFooterStrings.getDecrementAccessibility(
                    recipeName = item.recipeInfo.name
                ),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
            ),
            incrementSelector = EditableRecipeFooterUiModel.Selector(
                enabled = !item.selectionData.isIncrementLimitReached &&
                    !item.isSoldOut,
                visible = item.isSelected,
                contentDescription = editableWeekFooterStrings.getIncrementAccessibility(
                    recipeName = item.recipeInfo.name
                ),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
            ),
            modularity = RecipeModularityUiModel.NoModularity,
            selectedModularityName = quantityTitle,
            contentDescription = "$quantityTitle, ${item.recipeInfo.name}"
        )
    }
}
