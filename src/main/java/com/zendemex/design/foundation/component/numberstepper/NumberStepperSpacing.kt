package com.zendemex.design.foundation.component.numberstepper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing design tokens for number stepper.
 */
object NumberStepperSpacing {
    val LgPadding: Dp = 16.dp

    val SmPadding: Dp = 12.dp

    /**
     * Zero gap, so the buttons and value input sit edge to edge.
     */
    val Gap: Dp = 0.dp

    val LgValueInputPaddingX: Dp = 16.dp

    val LgValueInputPaddingY: Dp = 12.dp

    val SmValueInputPaddingX: Dp = 16.dp

    /**
     * The small input trims only vertical padding, so X stays 16dp.
     */
    val SmValueInputPaddingY: Dp = 8.dp
}
