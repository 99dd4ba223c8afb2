package com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor

/**
 * [TiledSubcategorySectionItem] is a UI model that contains all the data required for rendering a section of a list of tiled subcategory items in the UI.
 *
 * @property title The title of the section.
 * @property items The list of tiled subcategory items in the section.
 * @property titleColor The color of the section title.
 * @property subcategoryColor The color of the subcategory items.
 */
data class TiledSubcategorySectionItem(
    val title: String,
    val items: List<TiledSubcategoryCarouselItem>,
    val titleColor: Color = ZestColor.Functional.neutral700,
    val subcategoryColor: Color = ZestColor.Functional.neutral800
)
