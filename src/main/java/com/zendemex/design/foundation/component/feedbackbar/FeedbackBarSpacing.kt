package com.zendemex.design.foundation.component.feedbackbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing design tokens for feedback bars.
 */
object FeedbackBarSpacing {
    /** Horizontal padding */
    val PaddingX: Dp = 16.dp

    /** Vertical padding */
    val PaddingY: Dp = 12.dp

    /** Large gap */
    val GapLg: Dp = 16.dp

    /** Small gap */
    val GapSm: Dp = 8.dp
}
