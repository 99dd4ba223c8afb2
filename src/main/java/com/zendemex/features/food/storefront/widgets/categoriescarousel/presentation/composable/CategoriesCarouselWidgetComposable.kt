/*
 * Renders a loaded categories carousel and turns item taps into navigation to a category page. The
 * Content model supplies both the carousel data and the WeekId set by the UI model provider. On
 * each tap, the week id and subscription id from that WeekId are combined with the tapped category
 * and subcategory ids. They go into a Category route marked with the storefront origin, which is
 * handed to the action processor.
 */
package com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable

import androidx.compose.runtime.Composable

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.composable.BrowseCategoriesCarousel
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.food.storefront.widget.presentation.action.WidgetActionProcessor
import com.zendemex.core.food.storefront.widget.presentation.action.actions.NavigateTo
import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.model.CategoriesCarouselWidgetUiModel
import com.zendemex.route.BrowseByCategoriesRoute

/**
 * The injected action processor receives the navigation action that this widget triggers on each
 * tap.
 */
class CategoriesCarouselWidgetComposable(
    private val actionProcessor: WidgetActionProcessor
) : WidgetComposable<CategoriesCarouselWidgetUiModel.Content> {
    @Composable
    override fun Content(uiModel: CategoriesCarouselWidgetUiModel.Content) {
        // The click callback receives the subcategory id first and the category id second.
        // Swapping the lambda parameters would send the ids to the wrong route fields.
        BrowseCategoriesCarousel(
            categoryCarousel = uiModel.categoriesCarouselUiModel,
            analyticsActions = BrowseAnalyticsActions(),
            onClickItem = { subcategoryId, categoryId ->
                actionProcessor.execute(
                    NavigateTo(
                        BrowseByCategoriesRoute.Category(
                            weekId = uiModel.weekId.id,
                            subscriptionId = uiModel.weekId.subscriptionId,
                            categoryId = categoryId,
                            subCategoryId = subcategoryId,
                            origin = BrowseByCategoriesRoute.Origin.STOREFRONT
                        )
                    )
                )
            }
        )
    }
}
