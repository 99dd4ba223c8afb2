package com.zendemex.design.foundation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defines spacing values used throughout the Zest design system.
 * Provides a consistent scale for margins, paddings, and other spatial relationships.
 */

object ZestSpacing {
    /**
     * Sizes run from 160 down to 0 dp, mostly in steps of 4 or 8 dp.
     */
    val extraExtraLarge: Dp = 160.dp
    val extraLarge_2: Dp = 96.dp
    val extraLarge_1: Dp = 80.dp
    val large_3: Dp = 64.dp
    val large_2: Dp = 56.dp
    val large_1: Dp = 48.dp
    val medium_3: Dp = 40.dp
    val medium_2: Dp = 32.dp
    val medium_1: Dp = 24.dp
    val small_2: Dp = 16.dp
    val small_1: Dp = 12.dp
    val extraSmall: Dp = 8.dp
    val extraExtraSmall: Dp = 4.dp
    val none: Dp = 0.dp
}
