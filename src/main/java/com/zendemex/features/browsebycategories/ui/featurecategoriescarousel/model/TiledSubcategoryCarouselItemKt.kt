/*
 * Converts a Food carousel tile into the shared RecipeTileUiModel. It reuses the name, image and
 * label, takes the border style from the caller, and drops the price and action footer.
 */
@file:JvmName("TiledSubcategoryCarouselItemKt")

package com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model

import com.zendemex.food.recipetile.ui.model.RecipeTileUiModel
import com.zendemex.food.recipetile.ui.model.RecipeTileUiModelBorderStyle

fun TiledSubcategoryCarouselItem.Food.toRecipeTileUiModel(
    recipeTileUiModelBorderStyle: RecipeTileUiModelBorderStyle
) = RecipeTileUiModel(
    title = name,
    image = imageUiModel,
    secondaryTag = labelUiModel,
    disclaimer = "",
    border = recipeTileUiModelBorderStyle
)
