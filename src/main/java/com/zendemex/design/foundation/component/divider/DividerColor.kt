package com.zendemex.design.foundation.component.divider

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the Divider component.
 */
object DividerColor {
    /**
     * Divider line; shares 0xFFC1C1C1 with the card and input default borders.
     */
    val border = Color(0xFFC1C1C1)
}
