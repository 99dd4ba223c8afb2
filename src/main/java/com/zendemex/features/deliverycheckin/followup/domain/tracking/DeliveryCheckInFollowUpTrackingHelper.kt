/*
 * Sends follow-up analytics events to Firebase as GA4 events. A caller builds a
 * DeliveryCheckInFollowUpEvent from one Event constant and passes it to sendEvent. sendEvent names
 * an AnalyticsEvent after the constant's eventName, adds the event's fields as string parameters,
 * and sends it through HFAnalytics to FirebaseTracker only.
 */
package com.zendemex.features.deliverycheckin.followup.domain.tracking

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class DeliveryCheckInFollowUpTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {
    /**
     * Read once, when the helper is built. Every event from this instance carries that screen
     * name, even if the provider's value changes later.
     */
    private val screenName: String = screenNameProvider.screenName

    fun sendEvent(event: DeliveryCheckInFollowUpEvent) {
        AnalyticsEvent(screenName, event.name)
            .withGa4(Tribe.WAC) {
                addParameters(event.toEventParams())
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    enum class Event(val eventName: String, val action: String) {
        OPEN("ReviewDelivery_FollowUpOpen", "followUp|open"),
        CLOSE("ReviewDelivery_FollowUpClose", "followUp|close"),
        POSITIVE("ReviewDelivery_FollowUpPositive", "followUp|positive"),
        NEGATIVE("ReviewDelivery_FollowUpNegative", "followUp|negative"),
        CALL_US("ReviewDelivery_FollowUpNegativeCall", "followUp|negative|call"),
        CHAT("ReviewDelivery_FollowUpNegativeChat", "followUp|negative|chat"),
        NEGATIVE_FEEDBACK("ReviewDelivery_FollowUpNegativeFeedback", "followUp|negative|feedback"),
        NEGATIVE_CLOSE("ReviewDelivery_FollowUpNegativeClose", "followUp|negative|close"),
        SUBMIT_FEEDBACK("ReviewDelivery_FollowUpFeedbackSend", "followUp|negative|feedback|send"),
        FEEDBACK_BACK("ReviewDelivery_FollowUpFeedbackBack", "followUp|negative|feedback|back"),
        FEEDBACK_CLOSE("ReviewDelivery_FollowUpFeedbackClose", "followUp|negative|feedback|close");
    }

    /**
     * The default menuWeek comes from YearWeek.now() at the moment each instance is created
     * without one.
     */
    data class DeliveryCheckInFollowUpEvent(
        private val event: Event,
        private val eventCategory: String = "reviewDelivery",
        private val entryPoint: String = "Home",
        private val menuWeek: String = YearWeek.now().toString(),
        private val comment: String? = null,
    ) {
        val name = event.eventName
        /**
         * Example: entryPoint "Home", menuWeek W and comment "late" give "Home|W|late". With no
         * comment, the label is "Home|W".
         */
        private val label = if (comment != null) "$entryPoint|$menuWeek|$comment" else "$entryPoint|$menuWeek"

        /**
         * "comment" is present only when one was given. "event" and "event_name" hold the same
         * eventName.
         */
        fun toEventParams() = buildMap<String, String> {
            comment?.let { put("comment", it) }
            put("event", event.eventName)
            put("event_name", event.eventName)
            put("event_category", eventCategory)
            put("event_action", event.action)
            put("event_label", label)
            put("menu week", menuWeek)
            put("entry_point", entryPoint)
        }
    }

    companion object
}
