package com.zendemex.design.foundation.component.card

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border width design tokens for cards.
 */
object CardBorderWidth {
    /** Static — default */
    val StaticDefault: Dp = 1.dp

    /** Selectable — default */
    val SelectableDefault: Dp = 1.dp

    /** Selectable — disabled */
    val SelectableDisabled: Dp = 1.dp

    /** Selectable — selected */
    val SelectableSelected: Dp = 2.dp
}
