/*
 * Holds one sorting row, with its label and whether it is the current sorting. Equality and
 * hashing use both fields, so the same label with a different selection state counts as a
 * different row.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.sort

import com.zendemex.base.presentation.model.UiModel

class SortUiModel(val sorting: String, val selected: Boolean) : UiModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SortUiModel) return false

        return this.sorting == other.sorting && this.selected == other.selected
    }

    override fun hashCode(): Int {
        var result = sorting.hashCode()
        // Folds the flag in as 1 or 0 after multiplying the label hash by 31.
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SortUiModel(sorting=$sorting, selected=$selected)"
    }
}
