/*
 * Counts of currently selected meals, addons and modular addons, kept together.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.domain.model

data class EditModeToolbarMealSelectionInfo(
    val currentSelectedMeals: Int,
    val currentSelectedAddons: Int,
    val currentSelectedModularAddon: Int
)
