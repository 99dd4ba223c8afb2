/*
 * Holds fixed Compose colors for a number stepper's border, background, foreground and value
 * label, one per interaction state.
 */
package com.zendemex.design.foundation.component.numberstepper

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the Number Stepper component.
 */
object NumberStepperColor {
    val borderDefault = Color(0xFF067A46)

    val borderFocused = Color(0xFF035624)

    /**
     * Compose reads the hex as ARGB, so the leading 66 gives a partly transparent version of the
     * default border.
     */
    val borderDisabled = Color(0x66067A46)

    val backgroundDefault = Color(0xFFF6FDE9)

    val backgroundHover = Color(0xFFE4FABF)

    val backgroundPressed = Color(0xFFD2F895)

    val backgroundDisabled = Color(0xFFFFFFFF)

    val foregroundDefault = Color(0xFF067A46)

    val foregroundDisabled = Color(0x66067A46)

    val labelForeground = Color(0xFF242424)

    val labelBorder = Color(0xFF067A46)

    val labelBackgroundDefault = Color(0xFFFFFFFF)
}
