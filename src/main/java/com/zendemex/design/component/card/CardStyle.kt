/*
 * Describes how a card is drawn as a closed set of two variants: raised by an elevation, or
 * bordered by a stroke. Each variant bases equality, hash and text on its single value, so two
 * separately built instances with the same value compare equal.
 */
package com.zendemex.design.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

sealed class CardStyle {
    @Stable
    class Elevated(val elevation: Dp) : CardStyle() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Elevated) return false

            if (elevation != other.elevation) return false

            return true
        }

        override fun hashCode(): Int {
            return elevation.hashCode()
        }

        override fun toString(): String {
            return "Elevated(elevation=$elevation)"
        }
    }

    /**
     * Without an argument, the border comes from ZestCardDefaults.borderStroke.
     */
    @Stable
    class Outlined(val borderStroke: BorderStroke = ZestCardDefaults.borderStroke) : CardStyle() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Outlined) return false

            if (borderStroke != other.borderStroke) return false

            return true
        }

        override fun hashCode(): Int {
            return borderStroke.hashCode()
        }

        override fun toString(): String {
            return "Outlined(borderStroke=$borderStroke)"
        }
    }
}
