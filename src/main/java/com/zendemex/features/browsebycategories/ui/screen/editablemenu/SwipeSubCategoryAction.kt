/*
 * Reports a subcategory swipe to the analytics listener, always for the root screen, so the caller
 * supplies nothing.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class SwipeSubCategoryAction(
    private val listener: SharedAnalyticsActionListener
) : () -> Unit {
    override fun invoke() {
        listener.onSwipeSubCategory(BrowseByCategoriesTrackingEvent.Screen.Root)
    }
}
