/*
 * Builds the analytics event for a swipe between parent categories. The plain week id string
 * serves as both the event label and the week attribute, and each call to createAnalyticsEvent
 * builds a new event.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek

data class ParentCategorySwipeTrackingEvent(private val weekId: String) : BrowseByCategoriesTrackingEvent {

    /**
     * Fixed to Root, while the sibling events take their screen as a constructor argument.
     */
    override val screen = BrowseByCategoriesTrackingEvent.Screen.Root

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val eventName = "swipeParentCategory"

        val builder = AnalyticsEventBuilder(
            Tribe.MARKET,
            screen.value,
            "SelectMeals_ParentCategorySwipe",
            "BrowseCategory",
            eventName,
            weekId
        )

        builder.addHfWeek(weekId)

        return builder.build()
    }

    private companion object {}
}
