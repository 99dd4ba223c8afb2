/*
 * Defines the view, close and submit reward popup events as a sealed hierarchy. Each subclass
 * fixes its own event name and action, and supplies the screen name and tracking info through
 * overridden properties. createAnalyticsEvent turns any of them into an AnalyticsEvent, adding
 * origin, type and a fixed is_Native flag.
 */
package com.zendemex.features.rewardspopup.domain.tracking

import com.zendemex.features.rewardspopup.domain.model.RewardPopupTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * The screenName and rewardPopupTrackingInfo constructor parameters are not stored; later reads go
 * to the abstract properties that subclasses override.
 */
sealed class RewardPopupTrackingEvent(
    screenName: String,
    open val eventName: String,
    open val eventAction: String,
    rewardPopupTrackingInfo: RewardPopupTrackingInfo
) : TrackingEvent {

    abstract val screenName: String

    abstract val rewardPopupTrackingInfo: RewardPopupTrackingInfo

    companion object {}

    /**
     * As a data class, two instances are equal when screen name and tracking info match, since the
     * name and action never vary.
     */
    data class PopupViewEvent(
        override val screenName: String,
        override val rewardPopupTrackingInfo: RewardPopupTrackingInfo
    ) : RewardPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_Popup_View",
        eventAction = "dynamicCredit|view",
        rewardPopupTrackingInfo = rewardPopupTrackingInfo
    )

    data class PopupCloseEvent(
        override val screenName: String,
        override val rewardPopupTrackingInfo: RewardPopupTrackingInfo
    ) : RewardPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_Popup_Close",
        eventAction = "dynamicCredit|close",
        rewardPopupTrackingInfo = rewardPopupTrackingInfo
    )

    data class PopupSubmitEvent(
        override val screenName: String,
        override val rewardPopupTrackingInfo: RewardPopupTrackingInfo
    ) : RewardPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_Popup_Submit",
        eventAction = "dynamicCredit|submit",
        rewardPopupTrackingInfo = rewardPopupTrackingInfo
    )

    /**
     * The builder arguments are positional, so reordering them changes what it receives; is_Native
     * is always the string "true", whatever the origin and type.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            Tribe.CUSTOMER_BENEFITS,
            screenName,
            eventName,
            "RAF",
            eventAction,
            "_"
        )
            .addParameter("origin", rewardPopupTrackingInfo.origin)
            .addParameter("type", rewardPopupTrackingInfo.type)
            .addParameter("is_Native", "true")
            .build()
    }
}
