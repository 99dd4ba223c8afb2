/*
 * Builds the analytics event for a swipe between subcategories on whichever screen is passed in.
 * The plain week id string serves as both the label and the week attribute.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek

data class SubCategorySwipeTrackingEvent(
    private val weekId: String,
    override val screen: BrowseByCategoriesTrackingEvent.Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val eventName = "swipeSubCategory"

        // Matches the parent-category swipe except for the action and event names.
        val builder = AnalyticsEventBuilder(
            Tribe.MARKET,
            screen.value,
            "SelectMeals_SubCategorySwipe",
            "BrowseCategory",
            eventName,
            weekId
        )

        builder.addHfWeek(weekId)

        return builder.build()
    }

    private companion object {}
}
