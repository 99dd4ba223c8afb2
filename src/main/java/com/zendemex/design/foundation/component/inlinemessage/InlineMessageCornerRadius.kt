/*
 * Holds the corner radius for inline messages, 4 dp.
 */
package com.zendemex.design.foundation.component.inlinemessage

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressWarnings("MagicNumber")
object InlineMessageCornerRadius {
    val default: Dp = 4.dp
}
