/*
 * Lists the two border looks a recipe tile can take.
 */
package com.zendemex.food.recipetile.ui.model

enum class RecipeTileUiModelBorderStyle {
    GREEN, TRANSPARENT
}
