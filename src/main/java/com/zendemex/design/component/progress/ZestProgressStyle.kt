/*
 * Holds the pair of colors for a progress indicator and compares instances by those two colors.
 * Equality, hashing and the string form are written out by hand. The companion holds two preset
 * pairs built from spinner colors.
 */
package com.zendemex.design.component.progress

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.component.spinner.SpinnerColor

class ZestProgressStyle(
    val progressColor: Color,
    val backgroundColor: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZestProgressStyle) return false
        if (progressColor != other.progressColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    /**
     * The two color hashes are combined as progressColor hash * 31 + backgroundColor hash, which
     * matches equals comparing exactly these two fields.
     */
    override fun hashCode(): Int = progressColor.hashCode() * 31 + backgroundColor.hashCode()

    override fun toString(): String =
        "ZestProgressStyle(progressColor=$progressColor, backgroundColor=$backgroundColor)"

    companion object Styles {
        val default =
            ZestProgressStyle(
                progressColor = SpinnerColor.brand,
                backgroundColor = Color.Unspecified,
            )
        val withBackground =
            ZestProgressStyle(
                progressColor = SpinnerColor.neutral,
                backgroundColor = SpinnerColor.brand,
            )
    }
}
