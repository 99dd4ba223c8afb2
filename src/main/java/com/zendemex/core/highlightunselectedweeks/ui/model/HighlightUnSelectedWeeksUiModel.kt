/*
 * Bundles what a screen needs to show the highlight-unselected-weeks option: a preselection flag,
 * its domain state and display text.
 */
package com.zendemex.core.highlightunselectedweeks.ui.model

import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState

data class HighlightUnSelectedWeeksUiModel(
    val isPreselected: Boolean,
    val state: HighlightUnSelectedWeekState,
    val text: String
) {
    companion object {
        /**
         * Default value: not preselected, Disabled state and empty text.
         */
        val EMPTY = HighlightUnSelectedWeeksUiModel(
            isPreselected = false,
            state = HighlightUnSelectedWeekState.Disabled,
            text = ""
        )
    }
}
