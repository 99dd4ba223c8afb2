/*
 * Emits the selected-addons section into a lazy list: one header row, then one row per addon from
 * the menu model. Each row's add and remove taps become PerformMealSelection intents passed to the
 * caller's userIntent callback, so this code holds no state and only reflects the model it is
 * given.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.view.listentry.ListEntry

/**
 * Extension on LazyListScope, so it must be called inside a LazyColumn or LazyRow content block,
 * where its rows join any others there.
 */
internal fun LazyListScope.selectedAddons(
    menu: EditableOrderSummaryMenuUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit
) {
    item {
        QuantityHeader(
            header = menu.selectedAddons.header,
            modifier = Modifier
                .padding(ZestSpacing.small_2)
                .testTag("eos_screen_addons_quantity_header")
        )
    }
    // recipeId is the item key, so it must be unique across the list; the decrease intent also
    // carries the quantity shown when the row was composed.
    items(menu.selectedAddons.items, key = { it.recipeId }) { item ->
        ListEntry(
            item = item,
            onAddItem = {
                userIntent(
                    EditableOrderSummaryIntent.PerformMealSelection.IncreaseAddonQuantity(
                        recipeId = item.recipeId,
                        addonType = item.addonType,
                        addonSku = item.addonSku
                    )
                )
            },
            onRemoveItem = {
                userIntent(
                    EditableOrderSummaryIntent.PerformMealSelection.DecreaseAddonQuantity(
                        recipeId = item.recipeId,
                        addonType = item.addonType,
                        addonSku = item.addonSku,
                        selectedQuantity = item.addonSelectedQuantity
                    )
                )
            },
            modifier = Modifier
                .padding(horizontal = ZestSpacing.small_2)
                .testTag("eos_screen_selected_addons")
        )
    }
}
