/*
 * Turns a cross-selling subcategory plus the user's recipe selection, country and people count
 * into the content state of a carousel widget. Each food item in the subcategory goes through the
 * injected tile mapper with the same selection, country and people count. The resulting tiles
 * become the items of one section, whose title and handles come from the subcategory.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.presentation.mapper

import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoryCarouselItemMapperParams
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.TiledSubcategoryCarouselItemUiModel
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.model.FoodItemsCarouselWidgetUiModel
import com.zendemex.usecase.Mapper

class FoodItemsCarouselWidgetUiModelMapper(
    private val tiledSubcategoryCarouselItemMapper: Mapper<BrowseTiledSubcategoryCarouselItemMapperParams, TiledSubcategoryCarouselItemUiModel>
) : Mapper<FoodItemsCarouselWidgetUiModelMapperParams, FoodItemsCarouselWidgetUiModel.Content> {

    override fun apply(input: FoodItemsCarouselWidgetUiModelMapperParams): FoodItemsCarouselWidgetUiModel.Content {
        val browseTiledSubcategorySectionItemUiModel = BrowseTiledSubcategorySectionItemUiModel(
            title = input.crossSellingSubcategory.name,
            items = input.crossSellingSubcategory.items.map { subcategory ->
                tiledSubcategoryCarouselItemMapper.apply(
                    BrowseTiledSubcategoryCarouselItemMapperParams(
                        foodItem = subcategory,
                        selectedRecipes = input.selectedRecipes,
                        country = input.country,
                        numberOfPeople = input.numberOnPeople
                    )
                )
            },
            categoryHandle = input.crossSellingSubcategory.parentId,
            subCategoryHandle = input.crossSellingSubcategory.id,
            presetSubscription = input.presetSubscription
        )
        return FoodItemsCarouselWidgetUiModel.Content(browseTiledSubcategorySectionItemUiModel)
    }
}
