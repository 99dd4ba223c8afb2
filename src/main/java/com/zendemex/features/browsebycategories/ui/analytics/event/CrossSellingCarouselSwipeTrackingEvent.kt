/*
 * Builds the analytics event recorded when a cross-sell carousel is swiped, keyed by the week and
 * by category and subcategory ids.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent.Screen

data class CrossSellingCarouselSwipeTrackingEvent(
    private val weekId: String,
    private val categoryId: String,
    private val subcategoryId: String,
    override val screen: Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The joined last argument uses ids rather than labels, in week|category|subcategory
        // order.
        return AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screen.value,
            "SelectMeals_swipeCrossSellCarrousels",
            "SwipeCrossSellCarrousel",
            "SwipeCrossSellCarrousel",
            "$weekId|$categoryId|$subcategoryId"
        ).apply {
            addHfWeek(weekId)
            // The ids go under the browse_category and browse_subcategory keys, which differ from
            // the category and subcategory keys used by the browse-all click event.
            addParameter("browse_category", categoryId)
            addParameter("browse_subcategory", subcategoryId)
        }.build()
    }
}
