package com.zendemex.design.foundation.component.tooltip

import androidx.compose.ui.graphics.Color

/**
 * Dark and light schemes swap the same two colors, so foreground always contrasts with background.
 */
internal object TooltipColor {
    val DarkBackground = Color(0xFF242424)
    val LightForeground = Color(0xFF242424)
    val DarkForeground = Color(0xFFFFFFFF)
    val LightBackground = Color(0xFFFFFFFF)
}
