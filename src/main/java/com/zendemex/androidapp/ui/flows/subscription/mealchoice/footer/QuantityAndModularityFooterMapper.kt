/*
 * Builds selected-state recipe footer models (EditableRecipeFooterUiModel.Selected) for three
 * cases: a static footer with empty selectors, a course recipe footer driven by a
 * MenuRecipeUiModel, and an addon footer bounded by a list of allowed quantities. All visible text
 * and accessibility labels come from the injected EditableWeekFooterStrings. Each method computes
 * the quantity title and reuses it as the title, the selected modularity name and the first part
 * of the "title, recipe name" content description. The methods share no mutable state and can be
 * called in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel

class QuantityAndModularityFooterMapper(
    private val editableWeekFooterStrings: EditableWeekFooterStrings
) {

    /**
     * Produces a footer with no controls: both selectors are EMPTY and there is no modularity. An
     * addon gets an empty price subtitle. Otherwise the subtitle shows total servings with an
     * empty surcharge, e.g. quantity 2 × servingSize 4 = 8.
     */
    fun toPcbdEditableRecipeFooterUiModelSelected(
        isAddon: Boolean,
        quantity: Int,
        servingSize: Int,
        recipeName: String
    ) = EditableRecipeFooterUiModel.Selected(
        quantity = quantity,
        quantityTitle = editableWeekFooterStrings.getQuantityTitle(isAddon, quantity),
        priceSubtitle = if (isAddon) {
            ""
        } else {
            editableWeekFooterStrings.getServingsSubtitle(false, quantity * servingSize, SurchargeModel.EMPTY)
        },
        decrementSelector = EditableRecipeFooterUiModel.Selector.EMPTY,
        incrementSelector = EditableRecipeFooterUiModel.Selector.EMPTY,
        modularity = RecipeModularityUiModel.NoModularity,
        selectedModularityName = editableWeekFooterStrings.getQuantityTitle(isAddon, quantity),
        contentDescription = "${editableWeekFooterStrings.getQuantityTitle(isAddon, quantity)}, $recipeName"
    )

    fun toEditableRecipeFooterUiModel(
        menuRecipeModel: MenuRecipeUiModel,
        servingSize: Int,
        effectiveRemaining: Int
    ): EditableRecipeFooterUiModel.Selected {
        // More packs can be added only while the box still has room and the recipe is below its
        // own limit; e.g. effectiveRemaining 1, quantity 2, selectionLimit 2 gives false.
        val canSelectMorePacks = effectiveRemaining > 0 && menuRecipeModel.quantity < menuRecipeModel.selectionLimit
        // When a modularity addon index is selected, the total surcharge is shown. It falls back
        // to the base surchargeModel when the index is null or when that value is null.
        val surcharge = menuRecipeModel.selectedModularityAddonIndex?.let {
            menuRecipeModel.totalSurcharge
        } ?: menuRecipeModel.surchargeModel
        val quantityTitle = editableWeekFooterStrings.getQuantityTitle(
            isAddon = false,
            quantity = menuRecipeModel.quantity,
        )
        return EditableRecipeFooterUiModel.Selected(
            quantity = menuRecipeModel.quantity,
            quantityTitle = quantityTitle,
            priceSubtitle = editableWeekFooterStrings.getServingsSubtitle(
                isAddon = false,
                totalServingSize = menuRecipeModel.quantity * servingSize,
                surchargeModel = surcharge
            ),
            decrementSelector = EditableRecipeFooterUiModel.Selector(
                enabled = menuRecipeModel.isSelected,
                visible = menuRecipeModel.isSelected,
                contentDescription = editableWeekFooterStrings.getDecrementAccessibility(menuRecipeModel.title),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
            ),
            incrementSelector = EditableRecipeFooterUiModel.Selector(
                enabled = canSelectMorePacks && !menuRecipeModel.shouldShowAsSoldOut,
                visible = menuRecipeModel.isSelected,
                contentDescription = editableWeekFooterStrings.getIncrementAccessibility(menuRecipeModel.title),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
            ),
            modularity = menuRecipeModel.recipeModularityUiModel,
            selectedModularityName = quantityTitle,
            contentDescription = "$quantityTitle, ${menuRecipeModel.title}"
        )
    }

    fun toAddonEditableRecipeFooterUiModelSelected(
        surchargeModel: SurchargeModel,
        quantity: Int,
        quantities: List<Int>,
        recipeName: String,
        isIncrementLimitReached: Boolean,
        isSoldOut: Boolean
    ): EditableRecipeFooterUiModel.Selected {
        val quantityTitle = editableWeekFooterStrings.getQuantityTitle(true, quantity)

        return EditableRecipeFooterUiModel.Selected(
            quantity = quantity,
            quantityTitle = quantityTitle,
            priceSubtitle = editableWeekFooterStrings.getServingsSubtitle(true, quantity, surchargeModel),
            decrementSelector = EditableRecipeFooterUiModel.Selector(
                enabled = quantities.minOrNull()?.let { quantity != it } ?: true,
                visible = true,
                contentDescription = editableWeekFooterStrings.getDecrementAccessibility(recipeName),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
            ),
            incrementSelector = EditableRecipeFooterUiModel.Selector(
                enabled = !isIncrementLimitReached && quantities.maxOrNull()?.let { quantity != it } ?: true && !isSoldOut,
                visible = true,
                contentDescription = editableWeekFooterStrings.getIncrementAccessibility(recipeName),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
            ),
            modularity = RecipeModularityUiModel.NoModularity,
            selectedModularityName = quantityTitle,
            contentDescription = "$quantityTitle, $recipeName"
        )
    }
}
