/*
 * Pairs a drawable resource id with a Compose Color for one visual state of a rating icon; the
 * internal constructor limits creation to this module, and equality compares both fields.
 */
package com.zendemex.design.component.rating

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

class RatingIconState internal constructor(
    @DrawableRes val iconResId: Int,
    val color: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != RatingIconState::class.java) return false

        other as RatingIconState

        if (iconResId != other.iconResId) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // The resource id serves directly as the starting hash before the color is folded in.
        var result = iconResId
        result = 31 * result + color.hashCode()
        return result
    }
}
