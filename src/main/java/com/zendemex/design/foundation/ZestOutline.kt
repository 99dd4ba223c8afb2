package com.zendemex.design.foundation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defines outline widths used in the Zest design system.
 */
object ZestOutline {
    /**
     * Zero width is offered as None so callers can turn an outline off without changing the layout
     * call.
     */
    val small: Dp = 1.dp
    val none: Dp = 0.dp
    val medium: Dp = 2.dp
}
