/*
 * Contract deriving a tag's display string from its name, type and optional preset.
 */
package com.zendemex.food.recipetags.api.ui.mapper

interface RecipeTagNameProvider {

    fun apply(preset: String?, tagName: String, tagType: String): String
}
