/*
 * Reports a subcategory swipe to the shared analytics listener. It carries no data beyond the
 * fixed ParentCategory screen label.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

class SwipeSubCategoryLambda(private val listener: SharedAnalyticsActionListener) : () -> Unit {
    override fun invoke() = listener.onSwipeSubCategory(BrowseByCategoriesTrackingEvent.Screen.ParentCategory)
}
