/*
 * Pairs a preselection flag with a highlight state. EMPTY is the neutral value: not preselected
 * and Disabled.
 */
package com.zendemex.core.highlightunselectedweeks.domain.model

data class HighlightUnselectedWeeksInfo(val isPreselected: Boolean, val state: HighlightUnSelectedWeekState) {
    companion object {
        val EMPTY =
            HighlightUnselectedWeeksInfo(
                isPreselected = false,
                state = HighlightUnSelectedWeekState.Disabled
            )
    }
}
