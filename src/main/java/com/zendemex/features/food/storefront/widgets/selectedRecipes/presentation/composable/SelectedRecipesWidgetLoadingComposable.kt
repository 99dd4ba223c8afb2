package com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.composable

import androidx.compose.runtime.Composable
import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.composable.FoodItemsCarouselWidgetLoadingComposable
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.model.FoodItemsCarouselWidgetUiModel
import com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.model.SelectedRecipesWidgetUiModel

/**
 * Draws the Loading state as the food items carousel draws its own: a spinner centred in a full-width box.
 */
internal class SelectedRecipesWidgetLoadingComposable : WidgetComposable<SelectedRecipesWidgetUiModel.Loading> {
    @Composable
    override fun Content(uiModel: SelectedRecipesWidgetUiModel.Loading) {
        FoodItemsCarouselWidgetLoadingComposable().Content(FoodItemsCarouselWidgetUiModel.Loading)
    }
}
