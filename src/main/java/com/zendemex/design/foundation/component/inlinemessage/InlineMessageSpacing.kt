package com.zendemex.design.foundation.component.inlinemessage

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressWarnings("MagicNumber")
object InlineMessageSpacing {
    val PaddingX: Dp = 16.dp
    /**
     * Equals Gap; horizontal padding is four times this value.
     */
    val PaddingY: Dp = 4.dp
    val Gap: Dp = 4.dp
    val AssetGap: Dp = 8.dp
}
