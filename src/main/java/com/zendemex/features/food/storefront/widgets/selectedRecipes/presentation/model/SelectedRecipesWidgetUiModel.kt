/*
 * Describes the two states of the selected-recipes storefront widget: Content, which carries the
 * widget's data and click callbacks, or Loading. Each subtype also implements the matching generic
 * widget interface, so shared storefront code can handle either state without knowing about this
 * widget.
 */
package com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.model

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.route.CategoryDrawerRoute

sealed class SelectedRecipesWidgetUiModel {

    internal data class Content(
        val analyticsActions: BrowseAnalyticsActions,
        val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
        val browseRecipeUiModel: BrowseRecipeUiModel,
        val onSubcategoryPillClickListener: (CategoryDrawerRoute.Result) -> Unit,
        val browseRecipeAction: BrowseRecipeActions,
    ) : WidgetUiModel.Content

    /**
     * Has no fields, so one shared instance stands for every loading state.
     */
    internal data object Loading : WidgetUiModel.Loading
}
