package com.zendemex.design.component.pill

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor

/**
 * UI model for a Pill component.
 *
 * @param firstLine The label of the pill.
 * @param backgroundColor The background color of the pill.
 * @param foregroundColor The text color of the pill.
 * @param size The size of the pill.
 * @param secondLine The optional secondary line of text.
 * @param leadingIcon The optional icon resource to display before the label.
 * @param trailingIcon The optional icon resource of the close button, in place of the default one.
 */
class PillUiModel(
    val firstLine: CharSequence,
    val backgroundColor: Color,
    val foregroundColor: Color = ZestColor.Functional.neutral800,
    val size: Size = Size.Default,
    val secondLine: CharSequence? = null,
    @param:DrawableRes val leadingIcon: Int? = null,
    @param:DrawableRes val trailingIcon: Int? = null
) {
    /**
     * Written by hand because this is a plain class, not a data class.
     */
    override fun toString(): String {
        return "PillUiModel(firstLine=$firstLine, backgroundColor=$backgroundColor, " +
            "foregroundColor=$foregroundColor, size=$size, secondLine=$secondLine, leadingIcon=$leadingIcon, " +
            "trailingIcon=$trailingIcon)"
    }

    /**
     * Same seven fields as equals, with null fields hashing to 0, so equal models give equal hashes.
     */
    override fun hashCode(): Int {
        var result: Int = firstLine.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (secondLine?.hashCode() ?: 0)
        result = 31 * result + (leadingIcon?.hashCode() ?: 0)
        result = 31 * result + (trailingIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares firstLine and secondLine with CharSequence equals, so two different CharSequence
     * types with the same text may not compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PillUiModel) return false
        if (firstLine != other.firstLine) return false
        if (backgroundColor != other.backgroundColor) return false
        if (foregroundColor != other.foregroundColor) return false
        if (size != other.size) return false
        if (secondLine != other.secondLine) return false
        if (leadingIcon != other.leadingIcon) return false
        if (trailingIcon != other.trailingIcon) return false
        return true
    }
}
