/*
 * Defines the two social share analytics events and turns them into AnalyticsEvent objects. Each
 * subclass fixes its event name and label through the sealed class constructor and supplies
 * screenName and tracking info. The base createAnalyticsEvent then builds the event under
 * Tribe.CUSTOMER_BENEFITS, adds origin, type and a native-panel flag, and finally appends the
 * subclass extras.
 */
package com.zendemex.hellofriends.sharingoptions.domain.tracking

import com.zendemex.hellofriends.sharingoptions.domain.model.SocialShareTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

sealed class SocialShareTrackingEvent(
    val eventName: String,
    val eventLabel: String
) : TrackingEvent {

    /**
     * The label is assembled in the constructor call; for example referralCode ABC, shareMethod
     * sms and shareUrl u give nativeSharePanel|code:ABC|sms|url:u.
     */
    data class SocialShareEvent(
        val referralCode: String,
        val shareMethod: String,
        val shareUrl: String,
        override val screenName: String,
        override val socialShareTrackingInfo: SocialShareTrackingInfo
    ) : SocialShareTrackingEvent(
        SOCIAL_SHARE_EVENT,
        EVENT_LABEL_SOCIAL_SHARE + referralCode + PIPE + shareMethod + PIPE + "url:" + shareUrl,
    ) {

        /**
         * Recomputed on each access; adds share_method and shared_url on top of the base
         * parameters.
         */
        override val extras: Map<String, Any>
            get() = mapOf(
                EXTRA_PARAM_SHARE_METHOD to shareMethod,
                EXTRA_PARAM_SHARED_URL to shareUrl
            )

    }

    data class LaunchSocialShareEvent(
        override val screenName: String,
        override val socialShareTrackingInfo: SocialShareTrackingInfo
    ) : SocialShareTrackingEvent(
        LAUNCH_SOCIAL_SHARE_EVENT,
        EVENT_LABEL_LAUNCH_SOCIAL_SHARE
    )

    abstract val screenName: String
    abstract val socialShareTrackingInfo: SocialShareTrackingInfo

    /**
     * Reads screenName, eventLabel and extras from the concrete subclass at call time, so both
     * events go through this one build path.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        Tribe.CUSTOMER_BENEFITS,
        screenName,
        eventName,
        PARAM_TYPE,
        PARAM_LABEL,
        eventLabel,
    )
        .addParameter(EXTRA_PARAM_ORIGINATOR, socialShareTrackingInfo.origin)
        .addParameter(EXTRA_PARAM_TYPE, socialShareTrackingInfo.type)
        .addParameter(EXTRA_PARAM_IS_NATIVE_SHARE_PANEL, EXTRA_PARAM_IS_NATIVE_SHARE_VALUE)
        .addParameters(extras)
        .build()

    /**
     * Empty by default, so LaunchSocialShareEvent sends only the base parameters.
     */
    open val extras: Map<String, Any>
        get() = emptyMap()

    companion object {
        private const val EVENT_LABEL_SOCIAL_SHARE = "nativeSharePanel|code:"
        private const val EVENT_LABEL_LAUNCH_SOCIAL_SHARE = "nativeSharePanel|open"
        private const val SOCIAL_SHARE_EVENT = "RAF_ShareCodeNativeURL"
        private const val LAUNCH_SOCIAL_SHARE_EVENT = "RAF_ShareCodeNativeOpen"
        private const val PARAM_LABEL = "shareCode"
        private const val PARAM_TYPE = "RAF"
        private const val EXTRA_PARAM_ORIGINATOR = "origin"
        private const val EXTRA_PARAM_TYPE = "type"
        private const val EXTRA_PARAM_SHARE_METHOD = "share_method"
        private const val EXTRA_PARAM_SHARED_URL = "shared_url"
        private const val EXTRA_PARAM_IS_NATIVE_SHARE_PANEL = "is_Native"
        // The native-panel flag is sent as the string true, not a Boolean.
        private const val EXTRA_PARAM_IS_NATIVE_SHARE_VALUE = "true"
        private const val PIPE = "|"
    }

}
