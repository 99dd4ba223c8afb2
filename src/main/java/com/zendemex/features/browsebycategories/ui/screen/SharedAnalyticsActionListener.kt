/*
 * Turns user interactions on the browse-by-categories screens into AnalyticsUiEvent intents and
 * hands them to a bound screen through accept. bind must run before any other method, because
 * composeTeaScreen and weekId are lateinit and reading them earlier throws
 * UninitializedPropertyAccessException. Every event carries the week id stored at bind time, so
 * calling bind again sends later events to the new screen and week. Click handlers copy their
 * fields from BrowseClickActionInfo, while swipe and scroll handlers take at most the tracking
 * screen and category ids.
 */
package com.zendemex.features.browsebycategories.ui.screen

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.screen.ComposeTeaScreen

class SharedAnalyticsActionListener {

    /**
     * Set only by bind; every handler below calls accept on it.
     */
    private lateinit var composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>
    private lateinit var weekId: WeekId

    fun bind(screen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>, weekId: WeekId) {
        this.composeTeaScreen = screen
        this.weekId = weekId
    }

    fun onSwipeSubCategory(screen: BrowseByCategoriesTrackingEvent.Screen) {
        composeTeaScreen.accept(
            intent = AnalyticsUiEvent.SubCategorySwiped(
                weekId = weekId,
                screen = screen
            )
        )
    }

    fun onSwipeCrossSellingCarousel(
        screen: BrowseByCategoriesTrackingEvent.Screen,
        categoryId: String,
        subcategoryId: String
    ) {
        composeTeaScreen.accept(
            intent = AnalyticsUiEvent.CrossSellingCarouselSwiped(
                weekId = weekId,
                parentCategoryId = categoryId,
                subcategoryId = subcategoryId,
                screen = screen
            )
        )
    }

    fun onScrolledToEnd(screen: BrowseByCategoriesTrackingEvent.Screen) {
        composeTeaScreen.accept(
            AnalyticsUiEvent.ScrolledToEnd(
                weekId = weekId,
                screen = screen
            )
        )
    }

    fun onSwipeParentCategory() {
        composeTeaScreen.accept(
            intent = AnalyticsUiEvent.ParentCategorySwiped(
                weekId = weekId
            )
        )
    }

    /**
     * Parent clicks record the category id, position and label but no tracking screen, unlike
     * sub-category and recipe clicks.
     */
    fun onParentCategoryClick(info: BrowseClickActionInfo) {
        composeTeaScreen.accept(
            intent = AnalyticsUiEvent.ParentCategoryClick(
                subscriptionPreset = info.subscriptionPreset,
                weekId = weekId,
                categoryId = info.categoryId,
                position = info.position,
                categoryLabel = info.categoryLabel
            )
        )
    }

    fun onSubCategoryClick(
        info: BrowseClickActionInfo,
        screen: BrowseByCategoriesTrackingEvent.Screen,
    ): Unit? {
        // Only a click with a non-null subcategoryLabel is tracked. When the label is null, the
        // let block is skipped, nothing is sent and the method returns null; otherwise it returns
        // the Unit from accept.
        return info.subcategoryLabel?.let { subcategoryLabel ->
            val click = AnalyticsUiEvent.SubCategoryClick(
                subscriptionPreset = info.subscriptionPreset,
                weekId = weekId,
                categoryId = info.categoryId,
                subcategoryId = info.subcategoryId,
                position = info.position,
                parentPosition = info.parentPosition,
                categoryLabel = info.categoryLabel,
                subcategoryLabel = subcategoryLabel,
                screen = screen
            )
            composeTeaScreen.accept(click)
        }
    }

    fun onRecipeClick(
        info: BrowseClickActionInfo,
        screen: BrowseByCategoriesTrackingEvent.Screen,
        recipeId: String,
        uiElement: String,
    ) {
        // Unlike onSubCategoryClick, this sends the event even when info.subcategoryLabel is null,
        // passing the nullable label through as is.
        composeTeaScreen.accept(
            AnalyticsUiEvent.RecipeClick(
                subscriptionPreset = info.subscriptionPreset,
                weekId = weekId,
                recipeId = recipeId,
                position = info.position,
                categoryLabel = info.categoryLabel,
                subcategoryLabel = info.subcategoryLabel,
                uiElement = uiElement,
                screen = screen
            )
        )
    }

    fun onConfirmOrderClick(
        info: List<ConfirmOrderInfo>,
        screen: BrowseByCategoriesTrackingEvent.Screen,
    ) {
        // The whole list goes into a single event, so an empty list still sends one ConfirmOrder
        // event.
        composeTeaScreen.accept(
            AnalyticsUiEvent.ConfirmOrder(
                weekId = weekId,
                confirmOrderInfo = info,
                screen = screen
            )
        )
    }

}
