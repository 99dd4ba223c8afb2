package com.zendemex.design.foundation.component.numberstepper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radius design tokens for number stepper.
 */
object NumberStepperCornerRadius {
    /** Decrement button */
    val decrementButton: Dp = 4.dp

    /** Increment button */
    val incrementButton: Dp = 4.dp

    /** Value input field */
    val valueInput: Dp = 0.dp
}
