package com.zendemex.design.foundation.component.numberstepper

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the Number Stepper component.
 */
object NumberStepperColor {
    val BorderDefault = Color(0xFF067A46)

    val BorderFocused = Color(0xFF035624)

    /**
     * Disabled border is the default border color at alpha 0x66, about 40% opacity.
     */
    val BorderDisabled = Color(0x66067A46)

    val BackgroundDefault = Color(0xFFF6FDE9)

    val BackgroundHover = Color(0xFFE4FABF)

    val BackgroundPressed = Color(0xFFD2F895)

    val BackgroundDisabled = Color(0xFFFFFFFF)

    val ForegroundDefault = Color(0xFF067A46)

    /**
     * Disabled foreground uses the same 0x66 alpha over the default foreground.
     */
    val ForegroundDisabled = Color(0x66067A46)

    val LabelForeground = Color(0xFF242424)

    val LabelBorder = Color(0xFF067A46)

    val LabelBackgroundDefault = Color(0xFFFFFFFF)
}
