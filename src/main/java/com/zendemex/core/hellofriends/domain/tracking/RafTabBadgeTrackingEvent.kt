/*
 * Defines the display and click analytics events for the referral tab's badge. The two variants
 * differ only in screen name and event name. One shared builder call produces both.
 */
package com.zendemex.core.hellofriends.domain.tracking

import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

sealed class RafTabBadgeTrackingEvent(
    open val screenName: String,
    open val eventName: String,
) : TrackingEvent {

    /**
     * The category is the literal "RAF" and the next argument is always RAF_RED_BUBBLE_ON.
     * eventName appears twice, in the third and last positions. So a display event sends
     * RAF_RedBubbleOnDisplay in both slots.
     */
    override fun createAnalyticsEvent() = AnalyticsEventBuilder(
        Tribe.CUSTOMER_BENEFITS,
        screenName,
        eventName,
        "RAF",
        RAF_RED_BUBBLE_ON,
        eventName
    ).build()

    data class RafTabBadgeDisplayEvent(
        override val screenName: String,
    ) : RafTabBadgeTrackingEvent(
        screenName = screenName,
        eventName = RAF_RED_BUBBLE_ON_DISPLAY
    )

    data class RafTabBadgeClickEvent(
        override val screenName: String,
    ) : RafTabBadgeTrackingEvent(
        screenName = screenName,
        eventName = RAF_RED_BUBBLE_ON_CLICK
    )

    private companion object {
        const val RAF_RED_BUBBLE_ON = "RAF_RedBubbleOn"
        const val RAF_RED_BUBBLE_ON_DISPLAY = "RAF_RedBubbleOnDisplay"
        const val RAF_RED_BUBBLE_ON_CLICK = "RAF_RedBubbleOnClick"
    }
}
