/*
 * Lists the two kinds of entry a subcategory carousel can hold: a food tile with image, price,
 * label and action footer, or a browse-all link that carries a category and subcategory handle.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.model

import androidx.annotation.ColorRes
import com.zendemex.design.R
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipetile.ui.model.RecipeTileImageUiModel
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

sealed class TiledSubcategoryCarouselItemUiModel {
    data class Food(
        val id: String,
        val name: String,
        val imageUiModel: RecipeTileImageUiModel,
        val price: SurchargeUiModel,
        val labelUiModel: RecipeLabelUiModel,
        val actionFooter: BrowseFeaturedCategoryFoodActionFooter,
    ) : TiledSubcategoryCarouselItemUiModel()

    data class BrowseAll(
        val text: String,
        val categoryHandle: String,
        val subCategoryHandle: String,
        @ColorRes val textColor: Int = R.color.primary_600
    ) : TiledSubcategoryCarouselItemUiModel()
}
