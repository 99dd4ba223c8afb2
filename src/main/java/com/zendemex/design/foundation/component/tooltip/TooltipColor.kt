/*
 * Tooltip colours in two schemes: dark pairs a 0xFF242424 background with a white foreground, and
 * light reverses them.
 */
package com.zendemex.design.foundation.component.tooltip

import androidx.compose.ui.graphics.Color

internal object TooltipColor {
    val darkBackground = Color(0xFF242424)
    val lightForeground = Color(0xFF242424)
    val darkForeground = Color(0xFFFFFFFF)
    val lightBackground = Color(0xFFFFFFFF)
}
