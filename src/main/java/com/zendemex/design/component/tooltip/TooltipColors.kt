/*
 * Holds a tooltip's content and background colors as a value whose equality, hash and text form
 * use only those two colors.
 */
package com.zendemex.design.component.tooltip

import androidx.compose.ui.graphics.Color

class TooltipColors internal constructor(
    val contentColor: Color,
    val backgroundColor: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipColors) return false
        return contentColor == other.contentColor &&
            backgroundColor == other.backgroundColor
    }

    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        // Multiplying by 31 makes the hash order-sensitive, so swapped colors usually hash
        // differently.
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "TooltipColors(contentColor=$contentColor, backgroundColor=$backgroundColor)"
    }
}
