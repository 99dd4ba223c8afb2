/*
 * Holds fixed padding sizes for a number stepper in large and small variants, with separate
 * horizontal and vertical padding for the value input.
 */
package com.zendemex.design.foundation.component.numberstepper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing design tokens for number stepper.
 */
object NumberStepperSpacing {
    val lgPadding: Dp = 16.dp

    val smPadding: Dp = 12.dp

    val gap: Dp = 0.dp

    val lgValueInputPaddingX: Dp = 16.dp

    val lgValueInputPaddingY: Dp = 12.dp

    val smValueInputPaddingX: Dp = 16.dp

    val smValueInputPaddingY: Dp = 8.dp
}
