/*
 * Color constants for inline messages, with one background and foreground pair per tone: positive,
 * negative, reward, warning, neutral and info.
 */
package com.zendemex.design.foundation.component.inlinemessage

import androidx.compose.ui.graphics.Color

@SuppressWarnings("MagicNumber")
object InlineMessageColor {
    val positiveBackground: Color = Color(0xFFCBF5E7)
    private val positiveForeground: Color = Color(0xFF242424)

    val negativeBackground: Color = Color(0xFFFFEAE9)
    private val negativeForeground: Color = Color(0xFF242424)

    val rewardBackground: Color = Color(0xFFFFFCD3)
    private val rewardForeground: Color = Color(0xFF242424)

    private val warningBackground: Color = Color(0xFFFFECD3)
    private val warningForeground: Color = Color(0xFF242424)

    val neutralBackground: Color = Color(0xFFF7F7F7)
    /**
     * This is the only public foreground, and every foreground here holds this same value.
     */
    val neutralForeground: Color = Color(0xFF242424)

    /**
     * The type is inferred as Color from the constructor.
     */
    val infoBackground = Color(0xFFE9FAFF)
    private val infoForeground = Color(0xFF242424)
}
