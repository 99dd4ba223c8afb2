/*
 * Enabled carries whether the bell is shown, while Disabled carries no data.
 */
package com.zendemex.core.highlightunselectedweeks.domain.model

sealed class HighlightUnSelectedWeekState {
    data class Enabled(val showBell: Boolean) : HighlightUnSelectedWeekState()
    data object Disabled : HighlightUnSelectedWeekState()
}
