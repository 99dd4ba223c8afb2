package com.zendemex.design.foundation.component.inputfield

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing design tokens for input fields.
 */
object InputFieldSpacing {
    /**
     * Padding on all sides; equals GapX, so horizontal spacing is a uniform 12dp.
     */
    val padding: Dp = 12.dp

    /** Horizontal gap */
    val gapX: Dp = 12.dp

    /** Vertical gap */
    val gapY: Dp = 4.dp
}
