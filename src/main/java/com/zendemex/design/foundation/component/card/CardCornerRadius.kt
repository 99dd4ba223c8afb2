package com.zendemex.design.foundation.component.card

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radius design tokens for cards.
 */
object CardCornerRadius {
    /**
     * Default corner radius, the same 4dp as the stepper buttons.
     */
    val default: Dp = 4.dp
}
