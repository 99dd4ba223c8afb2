/*
 * Models a modularity dialog for one recipe as a sealed hierarchy: Valid passes every field to the
 * base constructor, while Empty fixes them all to false, blank or an empty list. Each variation
 * row is a VariationUiModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

sealed class ModularityDialogUiModel(
    val showVariations: Boolean,
    val recipeTitle: String,
    val variationsTitle: String,
    val variationOptions: List<VariationUiModel>,
    val addButtonTitle: String,
    val enableAddButton: Boolean,
    val addButtonTooltipText: String,
    val recipeId: String
) {

    class Valid(
        showVariations: Boolean,
        recipeTitle: String,
        variationsTitle: String,
        variationOptions: List<VariationUiModel>,
        addButtonTitle: String,
        enableAddButton: Boolean,
        addButtonTooltipText: String,
        recipeId: String
    ) : ModularityDialogUiModel(
        showVariations,
        recipeTitle,
        variationsTitle,
        variationOptions,
        addButtonTitle,
        enableAddButton,
        addButtonTooltipText,
        recipeId
    )

    /**
     * Empty is a class, not an object, so each instance is distinct and compares by reference.
     */
    class Empty : ModularityDialogUiModel(
        false,
        "",
        "",
        emptyList(),
        "",
        false,
        "",
        ""
    )

    /**
     * isSelected is the only mutable field, so a row's selection can change in place, and equality
     * and hashCode include its current value.
     */
    data class VariationUiModel(
        val isSoldOut: Boolean,
        val courseIndex: Int,
        val extraPrice: String,
        var isSelected: Boolean,
        val optionName: String,
        val isEnabled: Boolean,
        val recipeName: String,
        val optionContentDescription: String,
        val shouldShowVariationRowBackground: Boolean
    )
}
