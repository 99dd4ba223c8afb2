/*
 * Reports a swipe of the cross-selling carousel to the analytics listener for the root screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class SwipeCrossSellingCarouselAction(
    private val listener: SharedAnalyticsActionListener
) : (String, String) -> Unit {
    override fun invoke(categoryId: String, subcategoryId: String) {
        // The ids keep their incoming order after the screen, category then subcategory. Both are
        // plain strings, so swapping them would still compile.
        listener.onSwipeCrossSellingCarousel(
            BrowseByCategoriesTrackingEvent.Screen.Root,
            categoryId,
            subcategoryId
        )
    }
}
