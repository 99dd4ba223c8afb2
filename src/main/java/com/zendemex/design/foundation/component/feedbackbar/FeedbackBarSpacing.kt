package com.zendemex.design.foundation.component.feedbackbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing design tokens for feedback bars.
 */
object FeedbackBarSpacing {
    /** Horizontal padding */
    val paddingX: Dp = 16.dp

    /** Vertical padding */
    val paddingY: Dp = 12.dp

    /** Large gap */
    val gapLg: Dp = 16.dp

    /** Small gap */
    val gapSm: Dp = 8.dp
}
