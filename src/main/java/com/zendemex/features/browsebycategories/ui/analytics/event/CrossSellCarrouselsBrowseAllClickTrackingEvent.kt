/*
 * Builds the analytics event for the browse-all click on a cross-sell carousel, identified by the
 * week plus parent and subcategory labels.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent.Screen

data class CrossSellCarrouselsBrowseAllClickTrackingEvent(
    private val weekId: String,
    private val parentCategoryLabel: String,
    private val subCategoryLabel: String,
    override val screen: Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The last argument joins the three values with pipes, so week W, parent Dairy and
        // subcategory Cheese give "W|Dairy|Cheese".
        return AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screen.value,
            "SelectMeals_clickAllCrossSellCarrousels",
            "SwipeCrossSellCarrousel",
            "SwipeCrossSellCarrousel",
            "$weekId|$parentCategoryLabel|$subCategoryLabel"
        ).apply {
            // The labels are also added as separate category and subcategory parameters alongside
            // the joined string.
            addParameter("category", parentCategoryLabel)
            addParameter("subcategory", subCategoryLabel)
            addHfWeek(weekId)
        }.build()
    }
}
