package com.zendemex.design.foundation.component.card

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border width design tokens for cards.
 */
object CardBorderWidth {
    /** Static — default */
    val staticDefault: Dp = 1.dp

    /** Selectable — default */
    val selectableDefault: Dp = 1.dp

    /** Selectable — disabled */
    val selectableDisabled: Dp = 1.dp

    /** Selectable — selected */
    val selectableSelected: Dp = 2.dp
}
