/*
 * Renders the content state of the food items carousel widget by passing the UI model's carousel
 * model to the shared tiled subcategory carousel.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.presentation.composable

import androidx.compose.runtime.Composable
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.fooditems.composable.TiledSubcategoryCarousel
import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.model.FoodItemsCarouselWidgetUiModel

/**
 * Handles only the Content variant of the UI model, while the Loading variant is drawn by a
 * separate widget composable.
 */
internal class FoodItemsCarouselWidgetComposable : WidgetComposable<FoodItemsCarouselWidgetUiModel.Content> {

    @Composable
    override fun Content(uiModel: FoodItemsCarouselWidgetUiModel.Content) {
        // Only the carousel model is read from uiModel, while the click handlers and analytics
        // actions are supplied here.
        TiledSubcategoryCarousel(
            model = uiModel.categoriesCarouselUiModel,
            onIncreaseButtonClick = {},
            onDecreaseButtonClick = {},
            onAddClick = {},
            onClickItem = {},
            analyticsActions = BrowseAnalyticsActions(),
            onClickBrowseAllTile = { _, _ -> },
        )
    }
}
