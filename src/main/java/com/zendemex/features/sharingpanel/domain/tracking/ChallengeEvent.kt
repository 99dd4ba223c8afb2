/*
 * Builds the analytics events for the challenge sharing popups and their buttons. Each data
 * subclass fixes an event name, action and label and reads the extra parameters from the
 * SharingChallenge it is given. The sealed base turns any subclass into an AnalyticsEvent through
 * AnalyticsEventBuilder, using a fixed tribe and category. It then adds origin, type and the
 * native flag from trackingInfo before the subclass extras. Companion helpers compute the
 * challenge-dependent labels and widget names from a private enum.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.ChallengeTrackingInfo
import com.zendemex.route.SharingPanelRoute.SharingChallenge
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * screenName and trackingInfo are open so each data subclass can redeclare them in its own
 * constructor, which places them in the generated equals, hashCode and copy. The name, action and
 * label are set by the subclass's superclass call.
 */
internal sealed class ChallengeEvent(
    open val screenName: String,
    val eventName: String,
    val eventAction: String,
    val eventLabel: String,
    open val trackingInfo: ChallengeTrackingInfo,
) : TrackingEvent {

    /**
     * Every subclass implements this as a getter, so the map is rebuilt on each access, once per
     * createAnalyticsEvent call. Its entries are added after origin, type and is_Native.
     */
    abstract val extras: Map<String, Any>

    /**
     * eventName is passed by position between named arguments, which Kotlin accepts only while it
     * stays in the builder's third parameter slot. For a BoxSentDisplayEvent the parameters come
     * in this order: origin, type, is_Native = "true", challenge_id, challenge_days_left and
     * challenge_name.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.CUSTOMER_BENEFITS,
            screenName = screenName,
            eventName,
            eventCategory = CATEGORY,
            eventAction = eventAction,
            eventLabel = eventLabel,
        )
            .addParameter(ORIGIN, trackingInfo.origin)
            .addParameter(TYPE, trackingInfo.type)
            .addParameter(IS_NATIVE, NATIVE_SURFACE)
            .addParameters(extras)
            .build()

    /**
     * Selects the branch in getLabel and getWidgetName. It is private, so only code inside
     * ChallengeEvent can choose a value.
     */
    private enum class ChallengeAnalyticsEvent {
        SEND_DISPLAY,
        SEND_CLOSE,
        SUCCESS_DISPLAY,
        SUCCESS_CLOSE,
        SEND_CTA,
        SUCCESS_CTA
    }

    /**
     * Has a fixed label, so days left and the handle reach analytics only as extras. The handle is
     * sent under the challenge_name key.
     */
    data class BoxSentDisplayEvent(
        override val screenName: String,
        override val trackingInfo: ChallengeTrackingInfo,
        private val challenge: SharingChallenge
    ) : ChallengeEvent(
        screenName = screenName,
        eventName = "RAF_FreeBoxSentPopupDisplay",
        eventAction = "FreeBoxSent|Display",
        eventLabel = "FreeBoxSent|Popup",
        trackingInfo = trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf(
                CHALLENGE_ID to challenge.id,
                CHALLENGE_DAYS_LEFT to challenge.daysLeft,
                CHALLENGE_NAME to challenge.handle,
            )
    }

    data class BoxSentCloseEvent(
        override val screenName: String,
        override val trackingInfo: ChallengeTrackingInfo,
        private val challenge: SharingChallenge
    ) : ChallengeEvent(
        screenName = screenName,
        eventName = "RAF_FreeBoxSentPopupClose",
        eventAction = "Close",
        eventLabel = "FreeBoxSent|Popup",
        trackingInfo = trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf(
                CHALLENGE_ID to challenge.id,
                CHALLENGE_DAYS_LEFT to challenge.daysLeft,
                CHALLENGE_NAME to challenge.handle,
            )
    }

    /**
     * The label is computed in the superclass call from the challenge. This works before the
     * instance exists because getLabel lives in the companion. For example, daysLeft 3 and handle
     * "x" give "RewardCongrats|daysLeft:3|challenge:x|Popup".
     */
    data class SuccessDisplayEvent(
        override val screenName: String,
        override val trackingInfo: ChallengeTrackingInfo,
        private val challenge: SharingChallenge
    ) : ChallengeEvent(
        screenName = screenName,
        eventName = "RAF_RewardCongratsPopupDisplay",
        eventAction = "RewardCongrats|Display",
        eventLabel = getLabel(ChallengeAnalyticsEvent.SUCCESS_DISPLAY, challenge.daysLeft, challenge.handle),
        trackingInfo = trackingInfo
    ) {
        /**
         * The extras replace challenge_id with widget_name, which resolves to
         * "RewardCongrats|Popup".
         */
        override val extras: Map<String, Any>
            get() = mapOf(
                WIDGET_NAME to getWidgetName(ChallengeAnalyticsEvent.SUCCESS_DISPLAY),
                CHALLENGE_DAYS_LEFT to challenge.daysLeft,
                CHALLENGE_NAME to challenge.handle,
            )
    }

    /**
     * SUCCESS_CLOSE produces the same label and widget name as SUCCESS_DISPLAY. The two events
     * therefore differ only in eventName and eventAction.
     */
    data class SuccessCloseEvent(
        override val screenName: String,
        override val trackingInfo: ChallengeTrackingInfo,
        private val challenge: SharingChallenge
    ) : ChallengeEvent(
        screenName = screenName,
        eventName = "RAF_FreeBoxSentPopupClose",
        eventAction = "FreeBoxSent|Close",
        eventLabel = getLabel(ChallengeAnalyticsEvent.SUCCESS_CLOSE, challenge.daysLeft, challenge.handle),
        trackingInfo = trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf(
                WIDGET_NAME to getWidgetName(ChallengeAnalyticsEvent.SUCCESS_CLOSE),
                CHALLENGE_DAYS_LEFT to challenge.daysLeft,
                CHALLENGE_NAME to challenge.handle,
            )
    }

    /**
     * Uses a fixed label with the same three challenge extras as the box-sent events.
     */
    data class AnotherBoxClickEvent(
        override val screenName: String,
        override val trackingInfo: ChallengeTrackingInfo,
        private val challenge: SharingChallenge
    ) : ChallengeEvent(
        screenName = screenName,
        eventName = "RAF_SendAnotherFreeBoxClick",
        eventAction = "Click",
        eventLabel = "SendAnotherFreeBox|CTA",
        trackingInfo = trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf(
                CHALLENGE_ID to challenge.id,
                CHALLENGE_DAYS_LEFT to challenge.daysLeft,
                CHALLENGE_NAME to challenge.handle,
            )
    }

    /**
     * Matches AnotherBoxClickEvent apart from its name and label.
     */
    data class UpcomingMealsClickEvent(
        override val screenName: String,
        override val trackingInfo: ChallengeTrackingInfo,
        private val challenge: SharingChallenge
    ) : ChallengeEvent(
        screenName = screenName,
        eventName = "RAF_UpcomingMealsCTAClick",
        eventAction = "Click",
        eventLabel = "UpcomingMeals|CTA",
        trackingInfo = trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf(
                CHALLENGE_ID to challenge.id,
                CHALLENGE_DAYS_LEFT to challenge.daysLeft,
                CHALLENGE_NAME to challenge.handle,
            )
    }

    /**
     * SUCCESS_CTA gives a label such as "GotIt|daysLeft:0|challenge:x|CTA" and a widget_name of
     * "GotIt|CTA".
     */
    data class SuccessClickEvent(
        override val screenName: String,
        override val trackingInfo: ChallengeTrackingInfo,
        private val challenge: SharingChallenge
    ) : ChallengeEvent(
        screenName = screenName,
        eventName = "RAF_GotitCTA",
        eventAction = "GotIt|Click",
        eventLabel = getLabel(ChallengeAnalyticsEvent.SUCCESS_CTA, challenge.daysLeft, challenge.handle),
        trackingInfo = trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf(
                WIDGET_NAME to getWidgetName(ChallengeAnalyticsEvent.SUCCESS_CTA),
                CHALLENGE_DAYS_LEFT to challenge.daysLeft,
                CHALLENGE_NAME to challenge.handle,
            )
    }

    companion object {
        private const val CHALLENGE_ID = "challenge_id"
        private const val CHALLENGE_DAYS_LEFT = "challenge_days_left"
        private const val CHALLENGE_NAME = "challenge_name"
        private const val WIDGET_NAME = "widget_name"
        private const val ORIGIN = "origin"
        /**
         * The key uses mixed case, and the parameter holds this key exactly as written.
         */
        private const val IS_NATIVE = "is_Native"
        private const val TYPE = "type"
        /**
         * Sent as eventCategory on every ChallengeEvent.
         */
        private const val CATEGORY = "RAF"
        /**
         * Sent as the string "true" rather than as a Boolean.
         */
        private const val NATIVE_SURFACE = "true"

        /**
         * The when is used as an expression over the enum with no else branch, so adding an enum
         * value breaks compilation until a branch is added here. daysLeft is interpolated
         * unchanged, so a zero or negative value appears as it is.
         */
        private fun getLabel(event: ChallengeAnalyticsEvent, daysLeft: Int, handle: String): String =
            when (event) {
                ChallengeAnalyticsEvent.SEND_DISPLAY -> "FreeBoxSent|daysLeft:$daysLeft|challenge:$handle|Popup"
                ChallengeAnalyticsEvent.SEND_CLOSE -> "FreeBoxSent|daysLeft:$daysLeft|challenge:$handle|Popup"
                ChallengeAnalyticsEvent.SUCCESS_DISPLAY -> "RewardCongrats|daysLeft:$daysLeft|challenge:$handle|Popup"
                ChallengeAnalyticsEvent.SUCCESS_CLOSE -> "RewardCongrats|daysLeft:$daysLeft|challenge:$handle|Popup"
                ChallengeAnalyticsEvent.SEND_CTA -> "FreeBoxSent|daysLeft:$daysLeft|challenge:$handle|CTA"
                ChallengeAnalyticsEvent.SUCCESS_CTA -> "GotIt|daysLeft:$daysLeft|challenge:$handle|CTA"
            }

        /**
         * The return type is inferred as String. Like getLabel, this when is exhaustive over the
         * enum, so a new value needs a branch here as well.
         */
        private fun getWidgetName(event: ChallengeAnalyticsEvent) =
            when (event) {
                ChallengeAnalyticsEvent.SEND_DISPLAY -> "FreeBoxSent|Popup"
                ChallengeAnalyticsEvent.SEND_CLOSE -> "FreeBoxSent|Popup"
                ChallengeAnalyticsEvent.SUCCESS_CLOSE -> "RewardCongrats|Popup"
                ChallengeAnalyticsEvent.SUCCESS_DISPLAY -> "RewardCongrats|Popup"
                ChallengeAnalyticsEvent.SEND_CTA -> "FreeBoxSent|CTA"
                ChallengeAnalyticsEvent.SUCCESS_CTA -> "GotIt|CTA"
            }
    }
}
