/*
 * Adds the add-on section to the editable order summary list: one quantity header item followed by
 * one ListEntry per selected add-on. Each entry's buttons turn clicks into intents built from that
 * add-on's recipe id, type and sku, and send them through the userIntent callback. The debounce
 * delay is passed unchanged to every entry.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.editableordersummary.ui.model.SelectedItems
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.view.listentry.ListEntry

internal fun LazyListScope.selectedAddons(
    selectedAddons: SelectedItems,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    debounceDelay: AutoSaveDebounceDelay,
) {
    // The header item is added even when the items list is empty.
    item {
        QuantityHeader(
            quantityText = selectedAddons.header,
            modifier = Modifier
                .padding(ZestSpacing.small_2)
                .testTag("eos_screen_addons_quantity_header")
        )
    }
    // Keying by it.key lets an entry keep its state when add-ons are added, removed or reordered,
    // and Compose requires these keys to be unique within the list. The decrease intent also
    // carries the add-on's current selected quantity, while the increase intent does not.
    items(
        items = selectedAddons.items,
        key = { it.key },
    ) { selectedAddonState ->
        ListEntry(
            uiModel = selectedAddonState,
            onIncreaseButtonClick = {
                userIntent.invoke(
                    EditableOrderSummaryIntent.PerformMealSelection.IncreaseAddonQuantity(
                        selectedAddonState.recipeId,
                        selectedAddonState.addonType,
                        selectedAddonState.addonSku,
                    )
                )
            },
            onDecreaseButtonClick = {
                userIntent.invoke(
                    EditableOrderSummaryIntent.PerformMealSelection.DecreaseAddonQuantity(
                        selectedAddonState.recipeId,
                        selectedAddonState.addonType,
                        selectedAddonState.addonSku,
                        selectedAddonState.addonSelectedQuantity
                    )
                )
            },
            debounceDelay = debounceDelay,
            modifier = Modifier
                .padding(horizontal = ZestSpacing.small_2)
                .testTag("eos_screen_selected_addons")
        )
    }
}
