/*
 * Builds the analytics events for the reward progression details popup: shown, its call-to-action
 * clicked, and closed. Each subclass fixes an event name and builds a pipe-joined action and label
 * from companion constants and the info's reward value, then passes them to the base constructor.
 * The base createAnalyticsEvent turns those fields, plus the info's reward value, origin and type,
 * into one AnalyticsEvent. It uses the customer-benefits tribe and one shared event category. Each
 * event is built entirely from its constructor arguments and holds no mutable state.
 */
package com.zendemex.features.rewardprogressiondetails.domain.tracking

import com.zendemex.features.rewardprogressiondetails.domain.model.RewardProgressionDetailsTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * screenName and the info are open so each data subclass can declare them as its own properties,
 * which gives equals, hashCode and copy over those two fields; the base receives the same values.
 */
sealed class RewardProgressionDetailsTrackingEvent(
    open val screenName: String,
    val eventName: String,
    val eventAction: String,
    val eventLabel: String,
    open val rewardProgressionDetailsTrackingInfo: RewardProgressionDetailsTrackingInfo
) : TrackingEvent {

    /**
     * Adds four parameters on top of the builder's fields: is_Native is always the string "true",
     * and the other three are copied unchanged from the info, so an empty reward value is sent as
     * an empty string.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        tribe = Tribe.CUSTOMER_BENEFITS,
        screenName = screenName,
        eventName,
        eventCategory = EVENT_CATEGORY,
        eventAction = eventAction,
        eventLabel = eventLabel
    ).addParameter(UNLOCK_REWARD_VALUE_TRACKING_KEY, rewardProgressionDetailsTrackingInfo.rewardValue)
        .addParameter(ORIGIN_TRACKING_KEY, rewardProgressionDetailsTrackingInfo.origin)
        .addParameter(TYPE_TRACKING_KEY, rewardProgressionDetailsTrackingInfo.type)
        .addParameter(IS_NATIVE_TRACKING_KEY, true.toString())
        .build()

    /**
     * Display and Close share the same label, so only their event name and action tell them apart;
     * with reward value "10" the action is "TaskInfo|Display" and the label
     * "RewardProgressionTaskInfo|10|Popup".
     */
    data class RewardProgressionDetailsDisplayEvent(
        override val screenName: String,
        override val rewardProgressionDetailsTrackingInfo: RewardProgressionDetailsTrackingInfo
    ) : RewardProgressionDetailsTrackingEvent(
        screenName = screenName,
        eventName = EVENT_NAME_DISPLAYED,
        eventAction = getEventAction(SCREEN_NAME_TASK_INFO, ACTION_DISPLAY),
        eventLabel = getEventLabel(SCREEN_NAME_TASK_INFO_LABEL, rewardProgressionDetailsTrackingInfo.rewardValue, ACTION_POPUP),
        rewardProgressionDetailsTrackingInfo = rewardProgressionDetailsTrackingInfo
    )

    /**
     * For reward value "10" this yields action "SendFreeBox|Click" and label
     * "RewardProgressionTaskInfoSendFreeBox|10|CTA".
     */
    data class RewardProgressionDetailsCtaClickedEvent(
        override val screenName: String,
        override val rewardProgressionDetailsTrackingInfo: RewardProgressionDetailsTrackingInfo
    ) : RewardProgressionDetailsTrackingEvent(
        screenName = screenName,
        eventName = EVENT_NAME_CTA_CLICK,
        eventAction = getEventAction(SCREEN_NAME_CLICK, ACTION_CLICK),
        eventLabel = getEventLabel(SCREEN_NAME_CLICK_CTA, rewardProgressionDetailsTrackingInfo.rewardValue, ACTION_CTA),
        rewardProgressionDetailsTrackingInfo = rewardProgressionDetailsTrackingInfo
    )

    /**
     * The action becomes "TaskInfo|Close"; the label matches the display event's for the same
     * reward value.
     */
    data class RewardProgressionDetailsClosedEvent(
        override val screenName: String,
        override val rewardProgressionDetailsTrackingInfo: RewardProgressionDetailsTrackingInfo
    ) : RewardProgressionDetailsTrackingEvent(
        screenName = screenName,
        eventName = EVENT_NAME_CLOSE,
        eventAction = getEventAction(SCREEN_NAME_TASK_INFO, ACTION_CLOSE),
        eventLabel = getEventLabel(SCREEN_NAME_TASK_INFO_LABEL, rewardProgressionDetailsTrackingInfo.rewardValue, ACTION_POPUP),
        rewardProgressionDetailsTrackingInfo = rewardProgressionDetailsTrackingInfo
    )

    companion object {
        private const val EVENT_CATEGORY = "RAF"
        private const val UNLOCK_REWARD_VALUE_TRACKING_KEY = "unlock_reward_value"
        private const val ORIGIN_TRACKING_KEY = "origin"
        private const val TYPE_TRACKING_KEY = "type"
        private const val IS_NATIVE_TRACKING_KEY = "is_Native"

        private const val EVENT_NAME_DISPLAYED = "RAF_RewardProgressionTaskInfoPopup"
        private const val EVENT_NAME_CTA_CLICK = "RAF_RewardProgressionSendFreeBoxClick"
        private const val EVENT_NAME_CLOSE = "RAF_RewardProgressionTaskInfoPopupClose"

        private const val SCREEN_NAME_TASK_INFO = "TaskInfo"
        private const val SCREEN_NAME_TASK_INFO_LABEL = "RewardProgressionTaskInfo"
        private const val SCREEN_NAME_CLICK = "SendFreeBox"
        private const val SCREEN_NAME_CLICK_CTA = "RewardProgressionTaskInfoSendFreeBox"

        private const val ACTION_DISPLAY = "Display"
        private const val ACTION_CLICK = "Click"
        private const val ACTION_CLOSE = "Close"
        private const val ACTION_POPUP = "Popup"
        private const val ACTION_CTA = "CTA"

        private fun getEventAction(name: String, type: String) = "$name|$type"

        // The reward value is inserted as is, so a value containing "|" adds extra separators, and
        // an empty one gives "RewardProgressionTaskInfo||Popup".
        private fun getEventLabel(name: String, rewardValue: String, type: String) = "$name|$rewardValue|$type"
    }
}
