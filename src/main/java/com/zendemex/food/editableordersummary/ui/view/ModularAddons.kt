/*
 * Adds modular add-on rows to a lazy list, one row per ui model. Both stepper buttons of a row
 * send the same selection-change intent through the caller's callback, and the debounce delay is
 * passed to each row.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.view.listentry.ListEntry

internal fun LazyListScope.modularAddons(
    modularAddons: List<EditableOrderSummaryListEntryUiModel>,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    debounceDelay: AutoSaveDebounceDelay
) {
    items(
        items = modularAddons,
        key = { it.key }
    ) { item ->
        val modifier = Modifier
            .padding(horizontal = ZestSpacing.small_2)
            .testTag("eos_screen_selected_addons")
        ListEntry(
            uiModel = item,
            onIncreaseButtonClick = { userIntent(EditableOrderSummaryIntent.ChangeModularAddOnSelection) },
            onDecreaseButtonClick = { userIntent(EditableOrderSummaryIntent.ChangeModularAddOnSelection) },
            debounceDelay = debounceDelay,
            modifier = modifier
        )
    }
}
