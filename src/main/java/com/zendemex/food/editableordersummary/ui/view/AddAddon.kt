/*
 * Adds one lazy-list item holding the add-add-on call-to-action entry, which sends the AddAddon
 * intent when clicked.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel

internal fun LazyListScope.addAddOn(
    addAddonUiModel: EditableOrderSummaryCallToActionUiModel?,
    userIntent: (EditableOrderSummaryIntent) -> Unit
) {
    // The item is added even when the model is null and then emits nothing, so the list's item
    // count doesn't depend on whether the call to action is present.
    item {
        addAddonUiModel?.let { ctaUiModel ->
            CallToActionListEntry(
                modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
                uiModel = ctaUiModel,
                onClick = { userIntent(EditableOrderSummaryIntent.AddAddon) }
            )
        }
    }
}
