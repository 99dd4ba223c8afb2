/*
 * Holds what the edit mode toolbar shows: a title, a navigation icon drawable with its
 * accessibility text, and an order summary badge that is either visible, carrying an enabled flag
 * and item badge, or hidden.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.legacy.R
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

data class EditModeToolbarUiModel(
    val title: String,
    val editableOrderSummaryBadge: EditableOrderSummaryBadge,
    val navigationIcon: NavigationIcon,
) {

    sealed interface EditableOrderSummaryBadge {
        data class Visible(
            val enabled: Boolean,
            val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
        ) : EditableOrderSummaryBadge

        data object Hidden : EditableOrderSummaryBadge
    }

    data class NavigationIcon(val accessibilityDiscard: String, @DrawableRes val icon: Int)

    companion object {
        /**
         * Default state: empty title and icon text, hidden badge, and the close outline drawable.
         */
        val EMPTY = EditModeToolbarUiModel(
            title = "",
            editableOrderSummaryBadge = EditableOrderSummaryBadge.Hidden,
            navigationIcon = NavigationIcon("", R.drawable.ic_close_outline_24),
        )
    }
}
