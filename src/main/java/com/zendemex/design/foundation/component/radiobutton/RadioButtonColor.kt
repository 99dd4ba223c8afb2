/*
 * Holds fixed ARGB colours for the radio button's border, background and label in each interaction
 * state. Only the default border, the default selected background and the disabled selected
 * background are visible outside this object.
 */
package com.zendemex.design.foundation.component.radiobutton

import androidx.compose.ui.graphics.Color

internal object RadioButtonColor {
    val borderDefault: Color = Color(0xFF067A46)
    private val borderHover: Color = Color(0xFF056835)
    private val borderPressed = Color(0xFF035624)
    private val borderFocused = Color(0xFF035624)
    /**
     * Same RGB as the default border but with alpha byte 0x66 instead of 0xFF.
     */
    private val borderDisabled = Color(0x66067A46)
    val selectedBackgroundDefault = Color(0xFF067A46)
    private val selectedBackgroundHover = Color(0xFF056835)
    private val selectedBackgroundPressed = Color(0xFF035624)
    val selectedBackgroundDisabled = Color(0x66067A46)
    private val unselectedBackgroundHover = Color(0xFFF6FDE9)
    private val unselectedBackgroundPressed = Color(0xFFE4FABF)
    private val labelDisabled = Color(0xFFC1C1C1)
    private val labelDefault = Color(0xFF242424)
}
