/*
 * Defines the UI events that browse screens raise only so that they can be tracked. They extend
 * BrowseUiEvent, so they travel on the same UI event stream as the other browse events. Every
 * event carries the WeekId, and most also carry the Screen it came from.
 */
package com.zendemex.features.browsebycategories.ui.feature.analytics.model

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent.Screen
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.menu.api.WeekId

/**
 * Because this sealed class extends BrowseUiEvent, any exhaustive when over BrowseUiEvent must
 * also cover these cases.
 */
sealed class AnalyticsUiEvent : BrowseUiEvent() {
    data class CategoryDrawerTapped(val weekId: WeekId, val screen: Screen) : AnalyticsUiEvent()

    data class CrossSellCarrouselBrowseAllTapped(
        val weekId: WeekId,
        val parentCategoryLabel: String,
        val subCategoryLabel: String,
        val screen: Screen
    ) : AnalyticsUiEvent()

    /**
     * Unlike the other swipe events, this one has no Screen, so only the week is known.
     */
    data class ParentCategorySwiped(val weekId: WeekId) : AnalyticsUiEvent()

    data class SubCategorySwiped(val weekId: WeekId, val screen: Screen) : AnalyticsUiEvent()

    data class CrossSellingCarouselSwiped(
        val weekId: WeekId,
        val parentCategoryId: String,
        val subcategoryId: String,
        val screen: Screen
    ) : AnalyticsUiEvent()

    data class ScrolledToEnd(val weekId: WeekId, val screen: Screen) : AnalyticsUiEvent()

    /**
     * Carries subscriptionPreset, position and a label, but no Screen.
     */
    data class ParentCategoryClick(
        val subscriptionPreset: String,
        val weekId: WeekId,
        val categoryId: String,
        val position: Int,
        val categoryLabel: String
    ) : AnalyticsUiEvent()

    /**
     * subcategoryId and parentPosition are nullable, so a click can be reported without them. Both
     * labels are required.
     */
    data class SubCategoryClick(
        val subscriptionPreset: String,
        val weekId: WeekId,
        val categoryId: String,
        val subcategoryId: String?,
        val position: Int,
        val parentPosition: Int?,
        val categoryLabel: String,
        val subcategoryLabel: String,
        val screen: Screen
    ) : AnalyticsUiEvent()

    /**
     * subcategoryLabel may be null. uiElement is a plain String, not a typed value.
     */
    data class RecipeClick(
        val subscriptionPreset: String,
        val weekId: WeekId,
        val recipeId: String,
        val position: Int,
        val categoryLabel: String,
        val subcategoryLabel: String?,
        val uiElement: String,
        val screen: Screen
    ) : AnalyticsUiEvent()

    /**
     * Holds the whole ConfirmOrderInfo list, the same type that selection results carry in
     * RecipeCardInternalEvent.
     */
    data class ConfirmOrder(
        val weekId: WeekId,
        val confirmOrderInfo: List<ConfirmOrderInfo>,
        val screen: Screen
    ) : AnalyticsUiEvent()
}
