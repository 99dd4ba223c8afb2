/*
 * Maps a carousel food entry onto the shared recipe tile model.
 */
@file:JvmName("TiledSubcategoryCarouselItemUiModelKt")

package com.zendemex.core.browsebycategories.widgets.fooditems.model

import com.zendemex.food.recipetile.ui.model.RecipeTileUiModel
import com.zendemex.food.recipetile.ui.model.RecipeTileUiModelBorderStyle

/**
 * Price, id and action footer are not carried over, and the border style comes from the caller.
 */
fun TiledSubcategoryCarouselItemUiModel.Food.toRecipeTileUiModel(recipeTileUiModelBorderStyle: RecipeTileUiModelBorderStyle) = RecipeTileUiModel(
    title = this.name,
    recipeImage = this.imageUiModel,
    recipeLabelUiModel = this.labelUiModel,
    baseCardAccessibility = "",
    borderStyle = recipeTileUiModelBorderStyle
)
