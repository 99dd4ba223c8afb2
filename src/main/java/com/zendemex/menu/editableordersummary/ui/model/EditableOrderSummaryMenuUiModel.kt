/*
 * Holds the state of the editable order summary menu: the selected courses and addons, modular
 * addon list entries, call-to-action models for adding meals, a seamless extra and an addon, plus
 * the minimum course count and whether the market section shows.
 */
package com.zendemex.menu.editableordersummary.ui.model

import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * private maxMealSize.
 */
data class EditableOrderSummaryMenuUiModel(
    val selectedCourses: SelectedItems,
    val selectedAddons: SelectedItems,
    val modularAddons: List<EditableOrderSummaryListEntryUiModel>,
    val addMealUiModels: List<EditableOrderSummaryCallToActionUiModel>,
    val seamlessExtraUiModel: EditableOrderSummaryCallToActionUiModel?,
    val addAddonUiModel: EditableOrderSummaryCallToActionUiModel?,
    val minCoursesSize: Int,
    private val maxMealSize: Int,
    val isShowMarketSection: Boolean,
    val addonUnSelectedItems: AddonUnSelectedItems,
) {
    companion object {
        /**
         * A neutral value with no selections, empty lists, null call-to-actions, zero sizes, the
         * market section hidden and no unselected-addon state.
         */
        val EMPTY: EditableOrderSummaryMenuUiModel = EditableOrderSummaryMenuUiModel(
            selectedCourses = SelectedItems.EMPTY,
            selectedAddons = SelectedItems.EMPTY,
            modularAddons = emptyList(),
            addMealUiModels = emptyList(),
            seamlessExtraUiModel = null,
            addAddonUiModel = null,
            minCoursesSize = 0,
            maxMealSize = 0,
            isShowMarketSection = false,
            addonUnSelectedItems = AddonUnSelectedItems.None,
        )
    }
}
