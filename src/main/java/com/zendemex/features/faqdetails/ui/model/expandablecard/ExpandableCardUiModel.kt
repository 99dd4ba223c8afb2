/*
 * Describes an expandable card's toggle icon: one drawable-and-tint pair for each state, optional
 * click labels for each state, and the callback run when the icon is tapped.
 */
package com.zendemex.features.faqdetails.ui.model.expandablecard

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriendsfaqdetails.R

data class ExpandableCardUiModel(
    val expandedIcon: Icon = Icon.ArrowDown,
    val collapsedIcon: Icon = Icon.ArrowUp,
    val expandedClickLabel: String?,
    val collapsedClickLabel: String?,
    val onActionIconClick: () -> Unit
) {
    data class Icon(
        @DrawableRes val icon: Int,
        @ColorRes val tint: Int
    ) {
        /**
         * Both presets use the same neutral 800 tint and differ only in which chevron drawable
         * they point to.
         */
        companion object {
            val ArrowUp = Icon(R.drawable.ic_chevron_up_outline_24, R.color.neutral_800)
            val ArrowDown = Icon(R.drawable.ic_chevron_down_outline_24, R.color.neutral_800)
        }
    }
}
