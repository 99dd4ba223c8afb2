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
    val default: Dp = 1.dp

    /** Disabled */
    val disabled: Dp = 1.dp
}
