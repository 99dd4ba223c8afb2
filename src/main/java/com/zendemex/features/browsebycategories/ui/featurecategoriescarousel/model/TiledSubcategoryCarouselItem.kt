/*
 * Tiles a subcategory carousel section can hold. Food carries a recipe's id, name, image, price,
 * label and action footer. BrowseAll carries its text and the category and subcategory handles it
 * was built for.
 */
package com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model

import com.zendemex.design.R
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipetile.ui.model.RecipeTileImageUiModel
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

sealed class TiledSubcategoryCarouselItem {

    data class Food(
        val id: String,
        val name: String,
        val imageUiModel: RecipeTileImageUiModel,
        val price: SurchargeUiModel,
        val labelUiModel: RecipeLabelUiModel,
        val actionFooter: FeaturedCategoryFoodActionFooter
    ) : TiledSubcategoryCarouselItem()

    /**
     * textColor is a color resource id, defaulting to the design module's primary_600 unless a
     * caller passes another.
     */
    data class BrowseAll(
        val text: String,
        val categoryHandle: String,
        val subCategoryHandle: String,
        val textColor: Int = R.color.primary_600
    ) : TiledSubcategoryCarouselItem()
}
