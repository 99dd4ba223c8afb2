package com.zendemex.design.foundation.component.checkbox

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the Checkbox component.
 */
object CheckboxColor {
    /** Border (default) */
    val borderDefault = Color(0xFF067A46)

    /** Border (hover) */
    val borderHover = Color(0xFF056835)

    /** Border (pressed) */
    val borderPressed = Color(0xFF035624)

    /** Border (disabled) */
    val borderDisabled = Color(0x66067A46)

    /** Border (focused) */
    val borderFocused = Color(0xFF035624)

    /** Unselected background (hover) */
    val unselectedBackgroundHover = Color(0xFFF6FDE9)

    /** Unselected background (pressed) */
    val unselectedBackgroundPressed = Color(0xFFE4FABF)

    /** Selected background (default) */
    val selectedBackgroundDefault = Color(0xFF067A46)

    /** Selected background (hover) */
    val selectedBackgroundHover = Color(0xFF056835)

    /** Selected background (pressed) */
    val selectedBackgroundPressed = Color(0xFF035624)

    /** Selected background (disabled) */
    val selectedBackgroundDisabled = Color(0x66067A46)

    /** Checkbox icon color (selected) */
    val selectedIcon = Color(0xFFFFFFFF)

    /** Label text (default) */
    val labelDefault = Color(0xFF242424)

    /** Label text (disabled) */
    val labelDisabled = Color(0xFFC1C1C1)
}
