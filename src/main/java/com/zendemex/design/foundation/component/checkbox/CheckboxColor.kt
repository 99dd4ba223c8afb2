package com.zendemex.design.foundation.component.checkbox

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the Checkbox component.
 */
object CheckboxColor {
    /** Border (default) */
    val BorderDefault = Color(0xFF067A46)

    /** Border (hover) */
    val BorderHover = Color(0xFF056835)

    /** Border (pressed) */
    val BorderPressed = Color(0xFF035624)

    /** Border (disabled) */
    val BorderDisabled = Color(0x66067A46)

    /** Border (focused) */
    val BorderFocused = Color(0xFF035624)

    /** Unselected background (hover) */
    val UnselectedBackgroundHover = Color(0xFFF6FDE9)

    /** Unselected background (pressed) */
    val UnselectedBackgroundPressed = Color(0xFFE4FABF)

    /** Selected background (default) */
    val SelectedBackgroundDefault = Color(0xFF067A46)

    /** Selected background (hover) */
    val SelectedBackgroundHover = Color(0xFF056835)

    /** Selected background (pressed) */
    val SelectedBackgroundPressed = Color(0xFF035624)

    /** Selected background (disabled) */
    val SelectedBackgroundDisabled = Color(0x66067A46)

    /** Checkbox icon color (selected) */
    val SelectedIcon = Color(0xFFFFFFFF)

    /** Label text (default) */
    val LabelDefault = Color(0xFF242424)

    /** Label text (disabled) */
    val LabelDisabled = Color(0xFFC1C1C1)
}
