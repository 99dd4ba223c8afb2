/*
 * Models the carousel widget's two states: Loading, a single shared object, and Content, which
 * wraps the section model that the carousel mapper builds.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.presentation.model

import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel

sealed class FoodItemsCarouselWidgetUiModel {

    data object Loading : WidgetUiModel.Loading

    data class Content(
        val categoriesCarouselUiModel: BrowseTiledSubcategorySectionItemUiModel
    ) : WidgetUiModel.Content
}
