package com.zendemex.design.foundation.component.radiobutton

import androidx.compose.ui.graphics.Color

/**
 * Values are ARGB longs; the top byte is alpha, so 0xFF means fully opaque.
 */
internal object RadioButtonColor {
    val BorderDefault: Color = Color(0xFF067A46)
    private val BorderHover: Color = Color(0xFF056835)
    private val BorderPressed = Color(0xFF035624)
    private val BorderFocused = Color(0xFF035624)
    /**
     * The 0x66 alpha (about 40% opacity) over the default border color gives the disabled look
     * without a separate hue.
     */
    private val BorderDisabled = Color(0x66067A46)
    val SelectedBackgroundDefault = Color(0xFF067A46)
    private val SelectedBackgroundHover = Color(0xFF056835)
    private val SelectedBackgroundPressed = Color(0xFF035624)
    val SelectedBackgroundDisabled = Color(0x66067A46)
    private val UnselectedBackgroundHover = Color(0xFFF6FDE9)
    private val UnselectedBackgroundPressed = Color(0xFFE4FABF)
    private val LabelDisabled = Color(0xFFC1C1C1)
    private val LabelDefault = Color(0xFF242424)
}
