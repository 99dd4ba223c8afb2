/*
 * Describes the toolbar state in two shapes: a default toolbar with subtitle, badge and unskip
 * text, and a skipped-store toolbar whose base fields are fixed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.features.legacy.R
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

sealed class ToolbarUiModel(
    open val subtitle: String,
    open val isSkippedWeek: Boolean,
    val hideUnskipButton: Boolean,
    open val selectedItemsBadge: SelectedItemsBadgeUiModel
) {
    abstract val title: String
    abstract val navigationButtonAccessibility: String

    /**
     * Never hides the unskip button; the subtitle, badge and skipped flag all come from the
     * caller.
     */
    data class Default(
        override val title: String,
        override val subtitle: String,
        override val selectedItemsBadge: SelectedItemsBadgeUiModel,
        override val navigationButtonAccessibility: String,
        override val isSkippedWeek: Boolean,
        val unskipButtonText: String
    ) : ToolbarUiModel(
            subtitle = subtitle,
            isSkippedWeek = isSkippedWeek,
            hideUnskipButton = false,
            selectedItemsBadge = selectedItemsBadge
        )

    /**
     * Fixes the subtitle to empty, marks the week skipped, hides the unskip button and uses the
     * empty badge, so callers give only a title and accessibility text.
     */
    data class SkippedStore(
        override val title: String,
        override val navigationButtonAccessibility: String
    ) : ToolbarUiModel(
            subtitle = "",
            isSkippedWeek = true,
            hideUnskipButton = true,
            selectedItemsBadge = SelectedItemsBadgeUiModel.EMPTY
        ) {
        val backNavigationIcon = R.drawable.ic_close_outline_24
    }
}
