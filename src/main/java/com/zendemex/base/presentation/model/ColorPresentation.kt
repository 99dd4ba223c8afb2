/*
 * Wraps an optional hex color string, keeping it only when it matches the pattern. It turns the
 * string into a color int only when asked, either with a fallback or through a callback.
 */
package com.zendemex.base.presentation.model

import android.graphics.Color
import java.util.regex.Pattern

sealed class ColorPresentation {
	object None : ColorPresentation()
	class Value(val color: String) : ColorPresentation()

	companion object {

		/**
		 * matches() needs the whole string to fit, so "#abcd" or "ff0000" without the hash both
		 * give None.
		 */
		private val colorPattern = Pattern.compile("#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})")

		fun fromValue(s: String?): ColorPresentation {
			// Null input skips verification and returns None.
			return s?.let(::verifyAndWrap) ?: None
		}

		private fun verifyAndWrap(s: String): ColorPresentation =
			if (colorPattern.matcher(s).matches())
				Value(s)
			else
				None

		private fun parseHexColor(color: String): Int {
			// Six- and eight-digit strings pass through unchanged to Color.parseColor.
			val full = if (color.length == 4) "#" + color.substring(1).map { "$it$it" }.joinToString("") else color
			return Color.parseColor(full)
		}
	}

	/**
	 * Color.parseColor does not take the 3-digit form, so a "#fa0" that passed the pattern is
	 * expanded to "#ffaa00" first.
	 */
	fun extractColorOrDefault(defaultColor: Int): Int = when (this) {
		is Value -> parseHexColor(color)
		is None -> defaultColor
	}

	fun asHexValue(): String = when (this) {
		is Value -> color
		is None -> ""
	}

	fun applyIfPresent(consumer: (Int) -> Unit) {
		when (this) {
			None -> {
			}
			is Value -> consumer(parseHexColor(color))
		}
	}
}
