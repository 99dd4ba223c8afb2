/*
 * Immutable UI state for a sorting pill: a title, the current selection and an optional badge.
 * Equality covers all four fields, so two pills built from the same strings and flag compare equal
 * and hash alike.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel

internal class SortingPillUiModel(
    val title: String,
    val currentSelection: String,
    val showBadge: Boolean,
    val badgeTitle: String,
) : UiModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortingPillUiModel) return false

        if (title != other.title) return false
        if (currentSelection != other.currentSelection) return false
        if (showBadge != other.showBadge) return false
        if (badgeTitle != other.badgeTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + currentSelection.hashCode()
        // The Boolean adds 1 when the badge is shown and 0 otherwise, before the badge title is
        // mixed in.
        result = 31 * result + if (showBadge) 1 else 0
        result = 31 * result + badgeTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "SortingPillUiModel(title=$title, currentSelection=$currentSelection, showBadge=$showBadge, badgeTitle=$badgeTitle)"
    }
}
