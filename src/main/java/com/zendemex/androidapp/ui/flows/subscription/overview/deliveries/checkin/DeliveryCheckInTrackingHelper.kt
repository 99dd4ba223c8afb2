/*
 * Builds and sends the analytics events of the delivery check-in flow. Each public method picks an
 * action, an interaction flag and an optional label appendix, then passes them to sendEvent.
 * sendEvent wraps them in an event with category "reviewDelivery" and sends it through HFAnalytics
 * to the FirebaseTracker class. Labels come from getEventLabel, which compares the delivery date
 * id with the current YearWeek. The issue-related methods add a segment from
 * getDeliveryCheckInIssueFlow. The class keeps no state besides the screen name provider, so calls
 * can come in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class DeliveryCheckInTrackingHelper(private val screenNameProvider: ScreenNameProvider) {

    /**
     * This is a getter and not a stored value, so the provider is asked again at every send and
     * each event carries the screen name current at that moment.
     */
    private val screenName get() = screenNameProvider.getScreenName()

    /**
     * "slideout|automatic" non-interaction event
     */
    fun sendBottomSheetShownAutomaticallyEvent(deliveryDateId: String) {
        sendEvent(action = "slideout|automatic", eventLabel = getEventLabel(deliveryDateId), nonInteraction = true)
    }

    /**
     * "tooltip|shown" non-interaction event
     */
    fun sendTooltipShownEvent(deliveryDateId: String) {
        sendEvent(action = "tooltip|shown", eventLabel = getEventLabel(deliveryDateId), nonInteraction = true)
    }

    /**
     * "tooltip|dismissed" non-interaction event
     */
    fun sendTooltipDismissedEvent(deliveryDateId: String) {
        sendEvent(action = "tooltip|dismissed", eventLabel = getEventLabel(deliveryDateId), nonInteraction = true)
    }

    /**
     * "slideout|clicked" interaction event
     */
    fun sendDeliveryCheckInButtonClickedEvent(deliveryDateId: String) {
        sendEvent(action = "slideout|clicked", eventLabel = getEventLabel(deliveryDateId), nonInteraction = false)
    }

    /**
     * "slideout|dismissed" interaction event
     */
    fun sendBottomSheetDismissedEvent(deliveryDateId: String) {
        sendEvent(action = "slideout|dismissed", eventLabel = getEventLabel(deliveryDateId), nonInteraction = false)
    }

    /**
     * "response|positive" interaction event
     */
    fun sendPositiveButtonClickedEvent(deliveryDateId: String) {
        sendEvent(action = "response|positive", eventLabel = getEventLabel(deliveryDateId), nonInteraction = false)
    }

    /**
     * "response|positive" interaction event
     */
    fun sendPositiveScreenDismissedEvent(deliveryDateId: String) {
        // This method and its two neighbours share action "response|positive" and differ only by
        // label appendix: none, "dismiss" or "thanks". For a past delivery this one yields
        // "pastDeliveries|NA|dismiss".
        sendEvent(
            action = "response|positive",
            eventLabel = getEventLabel(deliveryDateId, eventLabelAppendix = "dismiss"),
            nonInteraction = false
        )
    }

    /**
     * "response|positive" interaction event
     */
    fun sendPositiveScreenAcknowledgmentButtonClickedEvent(deliveryDateId: String) {
        sendEvent(
            action = "response|positive",
            eventLabel = getEventLabel(deliveryDateId, eventLabelAppendix = "thanks"),
            nonInteraction = false
        )
    }

    /**
     * "response|negative" interaction event
     */
    fun sendIssueButtonClickedEvent(deliveryDateId: String, deliveryCheckInOption: DeliveryCheckInOption) {
        sendEvent(
            action = "response|negative",
            eventLabel = getEventLabel(
                deliveryDateId,
                eventLabelAppendix = getDeliveryCheckInIssueFlow(deliveryCheckInOption)
            ),
            nonInteraction = false
        )
    }

    /**
     * "response|negative" interaction event
     */
    fun sendBeginChatScreenDismissedEvent(deliveryDateId: String, deliveryCheckInOption: DeliveryCheckInOption) {
        // For PROBLEM_DELIVERY in the current week the label is
        // "myDeliveries|<id>|deliveryIssues|dismiss". For a past week it is
        // "pastDeliveries|NA|deliveryIssues|dismiss".
        sendEvent(
            action = "response|negative",
            eventLabel = getEventLabel(
                deliveryDateId,
                eventLabelAppendix = "${getDeliveryCheckInIssueFlow(deliveryCheckInOption)}|dismiss"
            ),
            nonInteraction = false
        )
    }

    /**
     * "response|negative" interaction event
     */
    fun sendBeginChatButtonClickedEvent(deliveryDateId: String, deliveryCheckInOption: DeliveryCheckInOption) {
        sendEvent(
            action = "response|negative",
            eventLabel = getEventLabel(
                deliveryDateId,
                eventLabelAppendix = "${getDeliveryCheckInIssueFlow(deliveryCheckInOption)}|beginChat"
            ),
            nonInteraction = false
        )
    }

    /**
     * "response|negative" interaction event
     */
    fun sendMaybeLaterButtonClickedEvent(deliveryDateId: String, deliveryCheckInOption: DeliveryCheckInOption) {
        sendEvent(
            action = "response|negative",
            eventLabel = getEventLabel(
                deliveryDateId,
                eventLabelAppendix = "${getDeliveryCheckInIssueFlow(deliveryCheckInOption)}|maybeLater"
            ),
            nonInteraction = false
        )
    }

    /**
     * "response|negative" non-interaction event
     */
    fun sendAgentsOfflineScreenShownEvent(deliveryDateId: String, deliveryCheckInOption: DeliveryCheckInOption) {
        // This is the only "response|negative" event sent as non-interaction, since the offline
        // screen appears without a user action.
        sendEvent(
            action = "response|negative",
            eventLabel = getEventLabel(
                deliveryDateId,
                eventLabelAppendix = "${getDeliveryCheckInIssueFlow(deliveryCheckInOption)}|beginChat|offline"
            ),
            nonInteraction = true
        )
    }

    /**
     * "response|negative" interaction event
     */
    fun sendAgentsOfflineScreenDismissedEvent(deliveryDateId: String, deliveryCheckInOption: DeliveryCheckInOption) {
        sendEvent(
            action = "response|negative",
            eventLabel = getEventLabel(
                deliveryDateId,
                eventLabelAppendix = "${getDeliveryCheckInIssueFlow(deliveryCheckInOption)}|beginChat|offline|dismiss"
            ),
            nonInteraction = false
        )
    }

    /**
     * "response|negative" interaction event
     */
    fun sendAgentsOfflineScreenAcknowledgmentButtonClickedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption
    ) {
        sendEvent(
            action = "response|negative",
            eventLabel = getEventLabel(
                deliveryDateId,
                eventLabelAppendix = "${getDeliveryCheckInIssueFlow(deliveryCheckInOption)}|beginChat|offline|gotIt"
            ),
            nonInteraction = false
        )
    }

    /**
     * The category is given twice, once to the AnalyticsEvent constructor and once as the GTM
     * category parameter, and both use "reviewDelivery". The event is only sent to the
     * FirebaseTracker class.
     */
    private fun sendEvent(action: String, eventLabel: String, nonInteraction: Boolean) {
        HFAnalytics.send(
            event = AnalyticsEvent(screenName = screenName, category = "reviewDelivery").apply {
                addGtmParams(
                    gaEventAction = action,
                    gaEventLabel = eventLabel,
                    gaEventCategory = "reviewDelivery",
                    gaEventNonInteraction = nonInteraction
                )
            },
            FirebaseTracker::class
        )
    }

    /**
     * Returns current week or past deliveries string id
     *
     * Current week is returned only if provided delivery date id is the same as current week
     */
    private fun getEventLabel(deliveryDateId: String, eventLabelAppendix: String = ""): String {
        // The id is kept only when it equals YearWeek.now().toString(); otherwise "NA" replaces
        // it. For example, with the appendix "thanks", a current-week id X gives
        // "myDeliveries|X|thanks" and any other id gives "pastDeliveries|NA|thanks".
        val (currentOrPastDeliveriesStringId, additionalDeliveryDetailsStringId) =
            if (deliveryDateId == YearWeek.now().toString()) {
                "myDeliveries" to deliveryDateId
            } else {
                "pastDeliveries" to "NA"
            }
        return "$currentOrPastDeliveriesStringId|$additionalDeliveryDetailsStringId".appendIfNotBlank(
            other = eventLabelAppendix,
            separator = "|"
        )
    }

    /**
     * Blank means empty or whitespace only, and in that case the receiver is returned unchanged
     * with no trailing separator. For example, "a|b" with "dismiss" gives "a|b|dismiss".
     */
    private fun CharSequence.appendIfNotBlank(other: String, separator: String): String =
        if (other.isBlank()) {
            toString()
        } else {
            "$this${separator}$other"
        }

    /**
     * WENT_WELL falls into else and gives "". In the methods that build "<flow>|..." the appendix
     * then starts with "|", so it is not blank and the label contains "||". For example, a past
     * delivery with beginChat gives "pastDeliveries|NA||beginChat".
     */
    private fun getDeliveryCheckInIssueFlow(deliveryCheckInOption: DeliveryCheckInOption): String {
        return when (deliveryCheckInOption) {
            DeliveryCheckInOption.PROBLEM_DELIVERY -> "deliveryIssues"
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> "ingredientIssues"
            DeliveryCheckInOption.OTHER -> "otherIssues"
            else -> ""
        }
    }
}
