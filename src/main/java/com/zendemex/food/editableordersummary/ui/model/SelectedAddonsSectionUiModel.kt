/*
 * Gathers the addon section: selected addons with their header, modular addon entries and an
 * optional add-addon action, each defaulting to empty or null.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel

data class SelectedAddonsSectionUiModel(
    val selectedAddons: SelectedItems = SelectedItems.EMPTY,
    val modularAddons: List<EditableOrderSummaryListEntryUiModel> = emptyList(),
    val addAddonUiModel: EditableOrderSummaryCallToActionUiModel? = null
)
