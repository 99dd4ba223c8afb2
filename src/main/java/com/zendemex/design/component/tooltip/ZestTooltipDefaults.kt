/*
 * Supplies preset TooltipColors built from the dark and light foreground and background values of
 * TooltipColor; only the dark preset is public.
 */
package com.zendemex.design.component.tooltip

import com.zendemex.design.foundation.component.tooltip.TooltipColor

class ZestTooltipDefaults {
    object ColorPresets {
        val neutralDark = TooltipColors(
            contentColor = TooltipColor.darkForeground,
            backgroundColor = TooltipColor.darkBackground,
        )

        private val NeutralLight = TooltipColors(
            contentColor = TooltipColor.lightForeground,
            backgroundColor = TooltipColor.lightBackground,
        )
    }
}
