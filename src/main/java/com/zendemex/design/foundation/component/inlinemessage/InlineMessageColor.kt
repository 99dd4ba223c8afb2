package com.zendemex.design.foundation.component.inlinemessage

import androidx.compose.ui.graphics.Color

@SuppressWarnings("MagicNumber")
object InlineMessageColor {
    val PositiveBackground: Color = Color(0xFFCBF5E7)
    private val PositiveForeground: Color = Color(0xFF242424)

    val NegativeBackground: Color = Color(0xFFFFEAE9)
    private val NegativeForeground: Color = Color(0xFF242424)

    val RewardBackground: Color = Color(0xFFFFFCD3)
    private val RewardForeground: Color = Color(0xFF242424)

    /**
     * Unlike the other variants' backgrounds, the warning background is private.
     */
    private val WarningBackground: Color = Color(0xFFFFECD3)
    private val WarningForeground: Color = Color(0xFF242424)

    val NeutralBackground: Color = Color(0xFFF7F7F7)
    /**
     * The only public foreground; every other variant's private foreground holds this same value.
     */
    val NeutralForeground: Color = Color(0xFF242424)

    val InfoBackground = Color(0xFFE9FAFF)
    private val InfoForeground = Color(0xFF242424)
}
