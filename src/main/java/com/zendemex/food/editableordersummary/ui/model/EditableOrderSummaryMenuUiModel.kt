/*
 * Groups the order summary menu's sections into one immutable model, where the empty-box and
 * selected-addon sections are nullable and the selected-meals section is always present.
 */
package com.zendemex.food.editableordersummary.ui.model

data class EditableOrderSummaryMenuUiModel(
    val emptyBoxSectionUiModel: EmptyBoxSectionUiModel?,
    val selectedMealsSectionUiModel: SelectedMealsSectionUiModel,
    val selectedAddonsSectionUiModel: SelectedAddonsSectionUiModel?,
    val addonUnSelectedItems: AddonUnSelectedItems,
) {
    companion object {
        /**
         * Starting state with no empty-box or addon section, a meal section built from
         * SelectedItems.EMPTY and an empty list, and AddonUnSelectedItems.None.
         */
        val EMPTY = EditableOrderSummaryMenuUiModel(
            emptyBoxSectionUiModel = null,
            selectedMealsSectionUiModel = SelectedMealsSectionUiModel(
                SelectedItems.EMPTY,
                emptyList(),
                seamlessExtraUiModel = null,
                maxMealsReachedMessage = null,
            ),
            selectedAddonsSectionUiModel = null,
            addonUnSelectedItems = AddonUnSelectedItems.None,
        )
    }
}
