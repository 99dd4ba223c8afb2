/*
 * Dp spacing for inline messages: horizontal and vertical padding, a general gap and an asset gap.
 */
package com.zendemex.design.foundation.component.inlinemessage

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressWarnings("MagicNumber")
object InlineMessageSpacing {
    val paddingX: Dp = 16.dp
    val paddingY: Dp = 4.dp
    val gap: Dp = 4.dp
    val assetGap: Dp = 8.dp
}
