/*
 * Wraps an optional hex color string, keeping it only when it matches #RGB, #RRGGBB or #AARRGGBB.
 * Null or non-matching input becomes None. Callers get an Int color through extractColorOrDefault
 * or applyIfPresent.
 */
package com.zendemex.androidapp.presentation.model

import android.graphics.Color
import java.util.regex.Pattern

sealed class ColorPresentation {

    companion object {
        /**
         * matches() needs the whole string to fit, so "#fff " with a trailing space is rejected.
         */
        private val colorPattern: Pattern = Pattern.compile("#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})")

        fun fromValue(color: String?): ColorPresentation {
            return color?.verifyAndWrap() ?: None
        }

        private fun String.verifyAndWrap(): ColorPresentation {
            return Value(this)
                .takeIf { colorPattern.matcher(this).matches() } ?: None
        }

        private fun parseHexColor(color: String): Int {
            // Expands the short form for Color.parseColor, which takes only 6 or 8 digits. For
            // example, "#abc" becomes "#aabbcc".
            val full = if (color.length == 4) "#" + color.substring(1).map { "$it$it" }.joinToString("") else color
            return Color.parseColor(full)
        }
    }

    object None : ColorPresentation()

    class Value(val color: String) : ColorPresentation()

    fun extractColorOrDefault(default: Int): Int {
        return when (this@ColorPresentation) {
            None -> default
            is Value -> parseHexColor(color)
        }
    }

    fun applyIfPresent(consumer: (Int) -> Unit) {
        when (this@ColorPresentation) {
            None -> return
            is Value -> consumer(parseHexColor(color))
        }
    }
}
