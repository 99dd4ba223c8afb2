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
    val ExtraExtraLarge: Dp = 160.dp
    val ExtraLarge_2: Dp = 96.dp
    val ExtraLarge_1: Dp = 80.dp
    val Large_3: Dp = 64.dp
    val Large_2: Dp = 56.dp
    val Large_1: Dp = 48.dp
    val Medium_3: Dp = 40.dp
    val Medium_2: Dp = 32.dp
    val Medium_1: Dp = 24.dp
    val Small_2: Dp = 16.dp
    val Small_1: Dp = 12.dp
    val ExtraSmall: Dp = 8.dp
    val ExtraExtraSmall: Dp = 4.dp
    val None: Dp = 0.dp
}
