/*
 * Tooltip padding in dp, with separate vertical and horizontal insets.
 */
package com.zendemex.design.foundation.component.tooltip

import androidx.compose.ui.unit.dp

internal object TooltipSpacing {
    /**
     * 8.dp
     */
    val paddingY = 8.dp

    /**
     * 16.dp
     */
    val paddingX = 16.dp
}
