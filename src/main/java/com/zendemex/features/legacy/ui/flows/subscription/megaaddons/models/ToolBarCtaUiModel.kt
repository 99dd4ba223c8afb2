/*
 * Describes what the toolbar call-to-action shows: a titled button, a badge of selected items, or
 * nothing.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

sealed class ToolBarCtaUiModel {
    data class Button(val title: String) : ToolBarCtaUiModel()
    data class Badge(val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel) : ToolBarCtaUiModel()
    object Hidden : ToolBarCtaUiModel()
}
