/*
 * Turns delivery check-in interactions into analytics events and sends each one to Firebase
 * through HFAnalytics. Every public method builds a private DeliveryCheckInEvent from a fixed
 * event name, an action, optional label data, an access flow and a delivery date id. It then
 * passes that event to sendEvent, which wraps it in a GA4-tagged AnalyticsEvent. The companion
 * object's helpers derive the screen name, the entry point and the pipe-separated label from the
 * access flow and the blank-or-not id and extra data. The helper keeps no state besides the
 * analytics client, so calls can come in any order.
 */
package com.zendemex.features.deliverycheckin.domain

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.route.DeliveryCheckInRoute.DeliveryCheckInAccessFlow
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Each public method stands for one user interaction and sends exactly one event, so this class
 * needs no setup beyond the injected HFAnalytics.
 */
class DeliveryCheckInTrackingHelper(private val hfAnalytics: HFAnalytics) {

    /**
     * The access flow is fixed to MY_MENU here, whatever screen is showing the sheet, so the event
     * always reports screen "My Deliveries" and entry point "myDeliveries".
     */
    fun sendBottomSheetShownAutomaticallyEvent(deliveryDateId: String) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_SlideoutAutomatic",
                action = "slideout|automatic",
                accessFlow = DeliveryCheckInAccessFlow.MY_MENU,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The tooltip events are pinned to MY_MENU like the automatic slideout, and they carry no
     * label data, so their label is "myDeliveries|<id>", or just "myDeliveries" for a blank id.
     */
    fun sendTooltipShownEvent(deliveryDateId: String) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_ButtonTooltipView",
                action = "tooltip|shown",
                accessFlow = DeliveryCheckInAccessFlow.MY_MENU,
                deliveryDateId = deliveryDateId
            )
        )
    }

    fun sendTooltipDismissedEvent(deliveryDateId: String) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_ButtonTooltipDismiss",
                action = "tooltip|dismissed",
                accessFlow = DeliveryCheckInAccessFlow.MY_MENU,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * Unlike the tooltip events, the caller supplies the access flow, so the same event name is
     * reported under a different screen name and entry point depending on where the check-in was
     * opened.
     */
    fun sendDeliveryCheckInButtonClickedEvent(
        deliveryDateId: String,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_SlideoutClick",
                action = "slideout|clicked",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    fun sendBottomSheetDismissedEvent(
        deliveryDateId: String,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_SlideoutDismiss",
                action = "slideout|dismissed",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The early check-in flag only adds "view" to the label. When it is false the extra data is
     * blank and getEventLabel drops it, so the label holds only the entry point and the id.
     */
    fun sendDeliverySuccessfulOptionClickedEvent(
        deliveryDateId: String,
        accessFlow: DeliveryCheckInAccessFlow,
        isEarlyCheckInIntegration: Boolean
    ) {
        val deliveryCheckInEvent = DeliveryCheckInEvent(
            name = "ReviewDelivery_Positive",
            action = "response|positive",
            labelAdditionalData = if (isEarlyCheckInIntegration) "view" else "",
            accessFlow = accessFlow,
            deliveryDateId = deliveryDateId
        )

        sendEvent(deliveryCheckInEvent = deliveryCheckInEvent)
    }

    /**
     * The positive-response events all share the action "response|positive" and differ only in
     * their name and label suffix: "dismiss", "thanks" or "checkOptions".
     */
    fun sendDeliverySuccessfulDismissedEvent(
        deliveryDateId: String,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_PositiveDismiss",
                action = "response|positive",
                labelAdditionalData = "dismiss",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    fun sendDeliverySuccessfulAcknowledgmentButtonClickedEvent(
        deliveryDateId: String,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_PositiveThanks",
                action = "response|positive",
                labelAdditionalData = "thanks",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The label suffix here is "checkOptions", which separates this click from the thanks and
     * dismiss events that use the same action.
     */
    fun sendDeliverySuccessfulEarlyCheckInButtonClickedEvent(
        deliveryDateId: String,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_PositiveCheckOptions",
                action = "response|positive",
                labelAdditionalData = "checkOptions",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The name and label both come from the selected option. For example, PROBLEM_DELIVERY with
     * MY_MENU and id "abc" gives the name "ReviewDelivery_NegativeDelivery" and the label
     * "myDeliveries|abc|deliveryIssues".
     */
    fun sendIssueOptionClickedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption),
                action = "response|negative",
                labelAdditionalData = getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption
                ),
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The closing variant adds "Close" to the name and "|dismiss" to the issue flow.
     * PROBLEM_INGREDIENTS therefore gives "ReviewDelivery_NegativeIngredientClose" with the label
     * data "ingredientIssues|dismiss".
     */
    fun sendFirstLevelDialogDismissedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption)
                        + "Close",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|dismiss",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * This uses the same pattern as the other negative events, with the name suffix "Chat" and the
     * label segment "beginChat" after the issue flow.
     */
    fun sendBeginChatButtonClickedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption) + "Chat",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|beginChat",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * This follows the same negative-event pattern with the suffixes "Later" and "maybeLater". For
     * example, OTHER gives "ReviewDelivery_NegativeOtherLater" and "otherIssues|maybeLater".
     */
    fun sendMaybeLaterButtonClickedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption)
                        + "Later",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|maybeLater",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The offline screen extends the beginChat label with "|offline", so reports can tie it to the
     * chat attempt that came before it.
     */
    fun sendAgentsOfflineScreenShownEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption)
                        + "ChatOff",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|beginChat|offline",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The name here is the generic "ReviewDelivery_SlideoutDismiss", which
     * sendBottomSheetDismissedEvent and the physical check-in dismiss also use. Only the action
     * "response|negative" and the ".../beginChat/offline/dismiss" label set this one apart.
     */
    fun sendAgentsOfflineScreenDismissedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_SlideoutDismiss",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|beginChat|offline|dismiss",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The label continues the offline chain with "|gotIt", and the name ends in
     * "ChatOfflineGotit".
     */
    fun sendAgentsOfflineScreenAcknowledgmentButtonClickedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption)
                        + "ChatOfflineGotit",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|beginChat|offline|gotIt",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The physical check-in sheet events pass a blank id. getEventLabel then drops the id segment
     * and toParams leaves out menu_week, so the label is just "physicalCheckIn".
     */
    fun sendPhysicalCheckInBottomSheetShownEvent() {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_SlideoutShown",
                action = "slideout|shown",
                accessFlow = DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN,
                deliveryDateId = ""
            )
        )
    }

    fun sendPhysicalCheckInBottomSheetDismissedEvent() {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_SlideoutDismiss",
                action = "slideout|dismissed",
                accessFlow = DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN,
                deliveryDateId = ""
            )
        )
    }

    /**
     * Only the continue action in the physical flow carries an id, the week the user picked. Its
     * label becomes "physicalCheckIn|<id>|continue" and menu_week is sent.
     */
    fun sendPhysicalCheckInContinueButtonClickedEvent(deliveryDateId: String) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_SelectWeek",
                action = "weekSelection",
                labelAdditionalData = "continue",
                accessFlow = DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The error events use the plain action "error" with no id, so the label is
     * "physicalCheckIn|retry".
     */
    fun sendPhysicalCheckInRetryButtonClickedEvent() {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_ErrorRetry",
                action = "error",
                labelAdditionalData = "retry",
                accessFlow = DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN,
                deliveryDateId = ""
            )
        )
    }

    /**
     * This is the same shape as the retry event. The label is "physicalCheckIn|getSupport" and no
     * menu_week is sent.
     */
    fun sendPhysicalCheckInGetSupportButtonClickedEvent() {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_ErrorGetSupport",
                action = "error",
                labelAdditionalData = "getSupport",
                accessFlow = DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN,
                deliveryDateId = ""
            )
        )
    }

    /**
     * The name suffix is "Report" and the label segment is "reportIssue", appended to the option's
     * issue flow.
     */
    fun sendReportIssueButtonClickedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption) + "Report",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|reportIssue",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The name suffix is "Call" and the label segment is "call". For example, PROBLEM_DELIVERY
     * gives "ReviewDelivery_NegativeDeliveryCall" and "deliveryIssues|call".
     */
    fun sendCallUsButtonClickedEvent(
        deliveryDateId: String,
        deliveryCheckInOption: DeliveryCheckInOption,
        accessFlow: DeliveryCheckInAccessFlow
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_Negative"
                        + getSelectedIssueOption(deliveryCheckInOption = deliveryCheckInOption) + "Call",
                action = "response|negative",
                labelAdditionalData = "${getDeliveryCheckInIssueFlow(
                    deliveryCheckInOption = deliveryCheckInOption)}|call",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * Here the action is the event name "ReviewDelivery_Positive" rather than a "response|..."
     * value. Note that the parameter order is accessFlow first, then deliveryDateId, the reverse
     * of most other methods.
     */
    fun sendPositiveReinforcementDismissedEvent(
        accessFlow: DeliveryCheckInAccessFlow,
        deliveryDateId: String
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_PositiveFlowdismiss",
                action = "ReviewDelivery_Positive",
                labelAdditionalData = "flowDismiss",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The feedback strings are put into the label unchanged. Any "|" inside them creates extra
     * label segments. Blank values still leave empty segments, because the joined string as a
     * whole is never blank. For example, feedBackOptions "a" with a blank extraFeedback gives
     * "flowSendFeedback|a|".
     */
    fun sendPositiveReinforcementFeedback(
        accessFlow: DeliveryCheckInAccessFlow,
        deliveryDateId: String,
        feedBackOptions: String,
        extraFeedback: String
    ) {
        sendEvent(
            deliveryCheckInEvent = DeliveryCheckInEvent(
                name = "ReviewDelivery_PositiveFlowSendFeedback",
                action = "ReviewDelivery_Positive",
                labelAdditionalData = "flowSendFeedback|$feedBackOptions|$extraFeedback",
                accessFlow = accessFlow,
                deliveryDateId = deliveryDateId
            )
        )
    }

    /**
     * The screen name comes from the access flow, and the event name doubles as the analytics
     * event name. Inside the withGa4 block the parameters are added before send is called;
     * reversing the two would send the event without its parameters. Only the FirebaseTracker is
     * targeted.
     */
    private fun sendEvent(deliveryCheckInEvent: DeliveryCheckInEvent) {
        AnalyticsEvent(
            screenName = getScreenName(deliveryCheckInEvent.accessFlow),
            eventName = deliveryCheckInEvent.name
        ).withGa4(
            tribe = Tribe.ENGAGEMENT,
        ) {
            addParameters(map = deliveryCheckInEvent.toParams())
            hfAnalytics.send(event = this, tracker = FirebaseTracker::class)
        }
    }

    /**
     * The else branch covers any other option and returns blank. Negative labels then start
     * directly with their "|..." suffix.
     */
    private fun getDeliveryCheckInIssueFlow(deliveryCheckInOption: DeliveryCheckInOption): String =
        when (deliveryCheckInOption) {
            DeliveryCheckInOption.PROBLEM_DELIVERY -> "deliveryIssues"
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> "ingredientIssues"
            DeliveryCheckInOption.OTHER -> "otherIssues"
            else -> ""
        }

    /**
     * This works together with getDeliveryCheckInIssueFlow and maps the same three options. Any
     * other option adds nothing, so the name stays "ReviewDelivery_Negative" plus whatever suffix
     * the caller appends.
     */
    private fun getSelectedIssueOption(deliveryCheckInOption: DeliveryCheckInOption): String =
        when (deliveryCheckInOption) {
            DeliveryCheckInOption.PROBLEM_DELIVERY -> "Delivery"
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> "Ingredient"
            DeliveryCheckInOption.OTHER -> "Other"
            else -> ""
        }

    /**
     * The action, the label data and the id are private, so they reach the outside only through
     * toParams. The name and accessFlow stay public because sendEvent reads them directly.
     * labelAdditionalData defaults to blank for events that have no extra label data.
     */
    private data class DeliveryCheckInEvent(
        val name: String,
        private val action: String,
        private val labelAdditionalData: String = "",
        private val deliveryDateId: String,
        val accessFlow: DeliveryCheckInAccessFlow
    ) {
        /**
         * The map always has six keys, and both "event" and "event_name" carry the name. A seventh
         * key, menu_week, is added only when the id is not blank.
         */
        fun toParams(): Map<String, String> {
            val eventMap: MutableMap<String, String> = mutableMapOf(
                "event" to name,
                "event_name" to name,
                "event_action" to action,
                "event_category" to CATEGORY,
                "event_label" to getEventLabel(
                    deliveryDateId = deliveryDateId,
                    additionalData = labelAdditionalData,
                    accessFlow = accessFlow
                ),
                "entry_point" to getEntryPoint(accessFlow = accessFlow)
            )

            // A blank id, as in the physical check-in events, is left out, not sent as an empty
            // menu_week value.
            if (deliveryDateId.isNotBlank()) eventMap += "menu_week" to deliveryDateId

            return eventMap
        }
    }

    companion object {
        /**
         * Every event shares this category, regardless of access flow.
         */
        private const val CATEGORY = "reviewDelivery"

        // Pipe-separated label: entry point, then the delivery date id and extra data when not blank
        private fun getEventLabel(
            deliveryDateId: String,
            additionalData: String,
            accessFlow: DeliveryCheckInAccessFlow
        ): String {
            // The entry point always comes first, so the label is never empty. For example, HOME
            // with id "abc" and data "thanks" gives "homeScreen|abc|thanks".
            val labelFragments = mutableListOf(getEntryPoint(accessFlow))

            if (deliveryDateId.isNotBlank()) labelFragments.add(deliveryDateId)

            if (additionalData.isNotBlank()) labelFragments.add(additionalData)

            return labelFragments.joinToString(separator = "|") { it }
        }

        /**
         * The when has no else branch, so a new DeliveryCheckInAccessFlow value will not compile
         * until it is mapped here.
         */
        private fun getEntryPoint(accessFlow: DeliveryCheckInAccessFlow) = when (accessFlow) {
            DeliveryCheckInAccessFlow.HOME -> "homeScreen"
            DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN -> "physicalCheckIn"
            DeliveryCheckInAccessFlow.MY_MENU -> "myDeliveries"
            DeliveryCheckInAccessFlow.PAST_DELIVERIES -> "pastDeliveries"
        }

        /**
         * The parameter is nullable, and null maps to a blank screen name through else. HOME and
         * PHYSICAL_CHECK_IN share "home", so only the entry_point parameter tells them apart.
         */
        private fun getScreenName(accessFlow: DeliveryCheckInAccessFlow?) = when (accessFlow) {
            DeliveryCheckInAccessFlow.HOME -> "home"
            DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN -> "home"
            DeliveryCheckInAccessFlow.MY_MENU -> "My Deliveries"
            DeliveryCheckInAccessFlow.PAST_DELIVERIES -> "Past Deliveries"
            else -> ""
        }
    }
}
