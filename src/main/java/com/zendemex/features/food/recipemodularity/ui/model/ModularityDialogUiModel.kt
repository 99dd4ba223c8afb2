/*
 * Holds what the modularity dialog renders: the title, the option rows, the add button text, its
 * enabled state and tooltip, and the recipe id of the selected variation.
 */
package com.zendemex.features.food.recipemodularity.ui.model

data class ModularityDialogUiModel(
    val variationsTitle: String,
    val variationOptions: List<VariationUiModel>,
    val addButtonTitle: String,
    val enableAddButton: Boolean,
    val addButtonTooltipText: String,
    val recipeId: String
) {

    data class VariationUiModel(
        val isSoldOut: Boolean,
        val courseIndex: Int,
        val extraPrice: String,
        val isSelected: Boolean,
        val optionName: String,
        val isEnabled: Boolean,
        val recipeName: String,
        val optionContentDescription: String
    )

    companion object {
        /**
         * A blank title, no options and a disabled add button; ModularityMapper returns this when
         * it can't resolve a selected variation.
         */
        val empty =
            ModularityDialogUiModel("", emptyList(), "", false, "", "")
    }
}
