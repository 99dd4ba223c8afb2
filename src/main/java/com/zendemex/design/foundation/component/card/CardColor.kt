package com.zendemex.design.foundation.component.card

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the Card component.
 */
object CardColor {
    /**
     * Card background (default), fully opaque.
     */
    val background = Color(0xFFFFFFFF)

    /** Border when focused */
    val borderFocused = Color(0xFF035624)

    /**
     * Outlined border (default); same value as the input field and divider borders.
     */
    val outlinedBorderDefault = Color(0xFFC1C1C1)

    val outlinedBorderDisabled = Color(0xFFE0E0E0)

    /** Outlined hover */
    val outlinedBorderHover = Color(0xFF067A46)

    /** Selected */
    val selectedBorder = Color(0xFF067A46)

    /** Selected icon */
    val selectedIcon = Color(0xFF067A46)
}
