/*
 * Builds the analytics event for scrolling through a whole browse page, tagged with the week and
 * the screen it happened on.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addScreen

data class ScrollEntirePageTrackingEvent(
    private val weekId: String,
    override val screen: BrowseByCategoriesTrackingEvent.Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val eventName = "MyMenuScrollEntirePage"
        val eventAction = "SelectMeals_ScrollEntirePage"

        // The screen value is used three times: as the builder's screen argument, as the second
        // part of the weekId|screen label, and again through addScreen.
        val builder = AnalyticsEventBuilder(
            Tribe.MARKET,
            screen.value,
            eventAction,
            "BrowseCategory",
            eventName,
            "$weekId|${screen.value}"
        )

        builder.addHfWeek(weekId)
        builder.addScreen(screen.value)

        return builder.build()
    }

    private companion object {}
}
