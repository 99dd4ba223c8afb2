/*
 * Builds the navigation-click analytics event for the loyalty program entry point in account
 * settings. The constructor captures the screen name and loyalty value. createAnalyticsEvent
 * passes fixed constants to AnalyticsEventBuilder, adds the loyalty and page parameters, then
 * builds.
 */
package com.zendemex.core.loyaltyprogram.domain.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addLoyalty

internal data class ClickAccountSettingsEntryPointEvent(
    private val screenName: String,
    private val loyalty: Int
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // After the named tribe argument, the positional arguments follow the builder's own
        // parameter order, so reordering them would swap fields.
        return AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            screenName,
            EVENT_NAME_NAV_CLICK,
            EVENT,
            EVENT_ACTION_NAV_CLICK,
            eventLabel = EVENT_LABEL
        )
            .apply {
                addLoyalty(loyalty)
                addParameters(PAGE_PARAMETER to PAGE_LABEL)
            }
            .build()
    }

    companion object {
        private const val EVENT = "navigation"
        private const val EVENT_ACTION_NAV_CLICK = "navbarClick"
        private const val EVENT_NAME_NAV_CLICK = "Navigation_NavbarClick"
        private const val EVENT_LABEL = "Loyalty Program"
        private const val PAGE_PARAMETER = "page"
        /**
         * Event label and page value hold the same text but are separate constants; editing one
         * leaves the other unchanged.
         */
        private const val PAGE_LABEL = "Loyalty Program"
    }
}
