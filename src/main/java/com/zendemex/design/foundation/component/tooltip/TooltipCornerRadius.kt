/*
 * Single corner radius value for tooltips, internal to the module.
 */
package com.zendemex.design.foundation.component.tooltip

import androidx.compose.ui.unit.dp

internal object TooltipCornerRadius {
    /**
     * 4.dp
     */
    val default = 4.dp
}
