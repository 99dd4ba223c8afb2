/*
 * Adds the selected add-ons section to a lazy list by calling three list-building helpers in turn,
 * giving each its part of the section model and the shared intent callback.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.editableordersummary.ui.model.SelectedAddonsSectionUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent

internal fun LazyListScope.selectedAddonsSection(
    selectedAddonsSectionUiModel: SelectedAddonsSectionUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    debounceDelay: AutoSaveDebounceDelay
) {
    // Call order sets item order in the list; addAddOn gets no debounce delay.
    selectedAddons(
        selectedAddonsSectionUiModel.selectedAddons,
        userIntent,
        debounceDelay
    )
    modularAddons(
        selectedAddonsSectionUiModel.modularAddons,
        userIntent,
        debounceDelay
    )
    addAddOn(
        selectedAddonsSectionUiModel.addAddonUiModel,
        userIntent
    )
}
