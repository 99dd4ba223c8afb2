package com.zendemex.support.presentation.model

import android.graphics.Color
import java.util.regex.Pattern

sealed class ColorPresentation {
    object None : ColorPresentation()

    class Value(val color: String) : ColorPresentation()

    companion object {
        /**
         * Accepts "#" plus 3, 6 or 8 hex digits, e.g. "#fff", "#1a2b3c" or "#801a2b3c"; the whole
         * string must match.
         */
        private val colorPattern: Pattern =
            Pattern.compile("#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})")

        /**
         * Null or malformed input becomes None rather than throwing, so callers can fall back to a
         * default.
         */
        fun fromValue(color: String?) =
            if (color == null) None else verifyAndWrap(color)

        private fun verifyAndWrap(color: String): ColorPresentation {
            return if (colorPattern.matcher(color).matches()) {
                Value(color)
            } else {
                None
            }
        }

        private fun parseHexColor(color: String): Int {
            val full = if (color.length == 4) "#" + color.substring(1).map { "$it$it" }.joinToString("") else color
            return Color.parseColor(full)
        }
    }

    /**
     * Extracts the color value into an integer
     *
     * @param defaultColor when the color is [ColorPresentation.None]
     * the color given will be returned instead
     *
     * @return Color as integer value
     */
    fun extractColorOrDefault(defaultColor: Int): Int {
        return when (this) {
            // Value always passed the pattern check in fromValue; the 3-digit short form is
            // expanded first, since parseColor rejects it.
            None -> defaultColor
            is Value -> parseHexColor(color)
        }
    }

    /**
     * Extracts the color hexadecimal string
     *
     * @return Color as a hexadecimal string
     * or empty string when the color is [ColorPresentation.None]
     */
    fun asHexValue(): String {
        return when (this) {
            None -> ""
            is Value -> color
        }
    }
}
