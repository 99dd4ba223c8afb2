/*
 * Border choices for a recipe card; EMPTY cards use TRANSPARENT.
 */
package com.zendemex.food.recipecard.ui.model

enum class RecipeCardUiModelBorderStyle {
    GREEN,
    TRANSPARENT
}
