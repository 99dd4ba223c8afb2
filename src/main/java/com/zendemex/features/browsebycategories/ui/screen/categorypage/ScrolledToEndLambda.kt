/*
 * Reports to the shared analytics listener that the user scrolled to the end of the parent
 * category screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

class ScrolledToEndLambda(private val listener: SharedAnalyticsActionListener) : () -> Unit {
    /**
     * The screen label is fixed, so this handler only ever reports ParentCategory.
     */
    override fun invoke() = listener.onScrolledToEnd(BrowseByCategoriesTrackingEvent.Screen.ParentCategory)
}
