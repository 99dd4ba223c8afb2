/*
 * Parses color strings such as #RRGGBB into Android color ints. Unparseable strings throw
 * IllegalArgumentException.
 */
package com.zendemex.food.recipetags.ui.mapper

import android.graphics.Color

class RecipeTagColorMapper {
	fun apply(color: String): Int = Color.parseColor(color)
}
