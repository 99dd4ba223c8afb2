@file:JvmName("TiledSubcategoryCarouselItemUiModelKt")

package com.zendemex.core.browsebycategories.widgets.fooditems.model

import com.zendemex.food.recipetile.ui.model.RecipeTileUiModel
import com.zendemex.food.recipetile.ui.model.RecipeTileUiModelBorderStyle

/**
 * Only name, image and label are carried over; price and actionFooter are dropped, and the
 * accessibility text is always empty.
 */
fun TiledSubcategoryCarouselItemUiModel.Food.toRecipeTileUiModel(recipeTileUiModelBorderStyle: RecipeTileUiModelBorderStyle) = RecipeTileUiModel(
    name = this.name,
    image = this.imageUiModel,
    recipeLabel = this.labelUiModel,
    customContentAccessibility = "",
    borderStyle = recipeTileUiModelBorderStyle
)
