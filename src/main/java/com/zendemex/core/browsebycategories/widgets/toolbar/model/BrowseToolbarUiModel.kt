/*
 * Describes what the browse toolbar shows; EMPTY has a blank title, the badge's own EMPTY value,
 * and both flags off.
 */
package com.zendemex.core.browsebycategories.widgets.toolbar.model

import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

data class BrowseToolbarUiModel(
    val title: String,
    val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
    val showBackButton: Boolean,
    val showCategoriesDrawer: Boolean,
) {
    companion object {
        val EMPTY = BrowseToolbarUiModel(
            title = "",
            selectedItemsBadgeUiModel = SelectedItemsBadgeUiModel.EMPTY,
            showBackButton = false,
            showCategoriesDrawer = false,
        )
    }
}
