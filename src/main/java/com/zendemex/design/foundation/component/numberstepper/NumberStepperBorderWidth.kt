package com.zendemex.design.foundation.component.numberstepper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border width design tokens for number stepper.
 */
object NumberStepperBorderWidth {
    /**
     * Default; the same 1dp as Disabled, so disabling keeps the border width unchanged.
     */
    val Default: Dp = 1.dp

    /** Disabled */
    val Disabled: Dp = 1.dp
}
