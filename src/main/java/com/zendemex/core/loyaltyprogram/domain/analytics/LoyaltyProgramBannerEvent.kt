/*
 * Builds loyalty program banner analytics events. Subclasses choose the user action, and the
 * banner state in the tracking info decides the element, the event label and whether a
 * banner_state parameter is sent. ONBOARDING is the only state handled differently; every other
 * state takes the same branch.
 */
package com.zendemex.core.loyaltyprogram.domain.analytics

import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addUserAction

internal open class LoyaltyProgramBannerEvent(
    private val screenName: String,
    private val userAction: UserAction,
    private val trackingInfo: LoyaltyProgramBannerTrackingInfo
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The event action joins element and action with a pipe; for example, a non-onboarding
        // click gives "loyaltyProgramBanner|click".
        return AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            screenName,
            userAction.eventName,
            EVENT,
            "${getElement()}|${userAction.action}",
            eventLabel = getEventLabel()
        )
            .apply {
                // Action and element are also sent as separate parameters, and the enrollment id
                // is always sent as program_id.
                addUserAction(userAction.action)
                addLoyalty(trackingInfo.loyalty)
                addElement(getElement())
                addParameters(PARAM_PROGRAM_ID to trackingInfo.enrollmentId)
                addOptionalParams()
            }
            .build()
    }

    /**
     * Onboarding sends just the enrollment id; any other state sends "enrollmentId|bannerState",
     * using the state's bannerState string.
     */
    private fun getEventLabel(): String {
        return if (trackingInfo.bannerStatus == LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.ONBOARDING) {
            trackingInfo.enrollmentId
        } else {
            "${trackingInfo.enrollmentId}|${trackingInfo.bannerStatus.bannerState}"
        }
    }

    /**
     * getElement is called twice per event, once for the action string and once for the element
     * parameter, and both calls give the same value.
     */
    private fun getElement(): String {
        return if (trackingInfo.bannerStatus == LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.ONBOARDING) {
            ELEMENT_ONBOARDING_BANNER
        } else {
            ELEMENT_BANNER
        }
    }

    /**
     * Skips banner_state for onboarding, matching the event label, which also leaves the state out
     * in that case.
     */
    private fun AnalyticsEventBuilder.addOptionalParams() {
        if (trackingInfo.bannerStatus != LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.ONBOARDING) {
            addParameter(PARAM_BANNER_STATE, trackingInfo.bannerStatus.bannerState)
        }
    }

    /**
     * Each action carries both the analytics event name and the short action string used in the
     * event action and user-action parameter.
     */
    enum class UserAction(val eventName: String, val action: String) {
        DISPLAY(
            eventName = "${ACHIEVEMENTS}_ProgramBannerShow",
            action = "display"
        ),
        CLICK(
            eventName = "${ACHIEVEMENTS}_ProgramBannerClick",
            action = "click"
        )
    }

    private companion object {
        /**
         * The prefix shared by both UserAction event names, reachable from the nested enum because
         * it sits in the outer class's companion.
         */
        private const val ACHIEVEMENTS = "Achievements"
        private const val EVENT = "loyaltyProgram"
        private const val PARAM_PROGRAM_ID = "program_id"
        private const val PARAM_BANNER_STATE = "banner_state"
        private const val ELEMENT_BANNER = "loyaltyProgramBanner"
        private const val ELEMENT_ONBOARDING_BANNER = "loyaltyProgramOnboardingBanner"
    }
}
