/*
 * Reports a swipe on the cross-sell carousel to the shared analytics listener, labelled with the
 * parent category screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

class SwipeCrossSellingCarouselLambda(private val listener: SharedAnalyticsActionListener) : (String, String) -> Unit {
    /**
     * The listener takes the screen first, then the category and subcategory ids in the order they
     * arrived.
     */
    override fun invoke(categoryId: String, subcategoryId: String) =
        listener.onSwipeCrossSellingCarousel(BrowseByCategoriesTrackingEvent.Screen.ParentCategory, categoryId, subcategoryId)
}
