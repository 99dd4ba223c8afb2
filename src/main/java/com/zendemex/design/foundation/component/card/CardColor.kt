package com.zendemex.design.foundation.component.card

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the Card component.
 */
object CardColor {
    /**
     * Card background (default), fully opaque.
     */
    val Background = Color(0xFFFFFFFF)

    /** Border when focused */
    val BorderFocused = Color(0xFF035624)

    /**
     * Outlined border (default); same value as the input field and divider borders.
     */
    val OutlinedBorderDefault = Color(0xFFC1C1C1)

    val OutlinedBorderDisabled = Color(0xFFE0E0E0)

    /** Outlined hover */
    val OutlinedBorderHover = Color(0xFF067A46)

    /** Selected */
    val SelectedBorder = Color(0xFF067A46)

    /** Selected icon */
    val SelectedIcon = Color(0xFF067A46)
}
