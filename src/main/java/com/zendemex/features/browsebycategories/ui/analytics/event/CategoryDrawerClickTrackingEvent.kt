/*
 * Builds the analytics event sent when the category drawer is clicked, tagged to the MARKET tribe
 * and to whichever screen it was raised from.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent.Screen

data class CategoryDrawerClickTrackingEvent(
    private val weekId: String,
    override val screen: Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screen.value,
            "SelectMeals_CategoryDrawerClick",
            "BrowseCategory",
            "clickCategoryDrawer",
            weekId
        ).apply {
            // The week is sent twice: once as the builder's last positional argument and once as
            // its own week parameter through addHfWeek.
            addHfWeek(weekId)
        }.build()
    }
}
