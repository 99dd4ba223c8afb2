/*
 * Adds one lazy-list item that shows a call-to-action entry built from the menu's addAddonUiModel;
 * a tap is passed to the caller's handler as an AddAddon intent.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.editableordersummary.ui.view.CallToActionListEntry
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent

fun LazyListScope.addAddOn(
    menu: EditableOrderSummaryMenuUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    item {
        // A null addAddonUiModel still adds the item, but it emits no content, so nothing is drawn
        // and no intent can be sent.
        menu.addAddonUiModel?.let { addAddonUiModel ->
            CallToActionListEntry(
                uiModel = addAddonUiModel,
                onClick = { userIntent(EditableOrderSummaryIntent.AddAddon) },
                modifier = Modifier.padding(horizontal = ZestSpacing.small_2, vertical = 0.dp),
            )
        }
    }
}
