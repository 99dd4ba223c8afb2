/*
 * Holds the browse toolbar's state: whether to show a back button, its title and the
 * selected-items badge.
 */
package com.zendemex.features.browsebycategories.ui.toolbar.model

import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

data class ToolbarUiModel(
    val showBackButton: Boolean,
    val title: String,
    val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel
) {
    companion object {
        /**
         * Starting state: no back button, a blank title and an empty badge.
         */
        val EMPTY = (
            ToolbarUiModel(
                showBackButton = false,
                title = "",
                selectedItemsBadgeUiModel = SelectedItemsBadgeUiModel.EMPTY
            )
            )
    }
}
