/*
 * Sends analytics for the discount communication shown around unskipping a delivery week: the
 * prompt being shown, closed or acted on, and unskip success. Each public method turns the
 * tracking info into a label through the label mapper and pairs it with a fixed event name and
 * action. sendEvent then builds one "My Deliveries" event, attaches GA4 parameters under
 * Tribe.WAC, and hands it to HFAnalytics for FirebaseTracker.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication

import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingLabelMapper
import com.zendemex.domain.delivery.discountcommunication.addCommonEventParams
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class DiscountCommunicationTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val discountCommunicationTrackingLabelMapper: DiscountCommunicationTrackingLabelMapper,
) {

    companion object {}

    /**
     * Holds the event name and the action string that identify one tracked interaction.
     */
    data class EventInfo(
        val name: String,
        val action: String,
    )

    /**
     * The label is recomputed from trackingInfo on every call, while voucherInfo and week pass
     * through unchanged to the common parameters.
     */
    fun sendSnackbarDisplayedEvent(trackingInfo: DiscountCommunicationTrackingInfo, voucherInfo: VoucherInfo, week: String) = sendEvent(
        EventInfo(name = "DiscountComm_UnSkipConfirmationShow", action = "unskipPrompt|display"),
        discountCommunicationTrackingLabelMapper.toTrackingEventLabel(trackingInfo), voucherInfo, week
    )

    fun sendSnackbarDismissedEvent(trackingInfo: DiscountCommunicationTrackingInfo, voucherInfo: VoucherInfo, week: String) = sendEvent(
        EventInfo(name = "DiscountComm_UnSkipConfirmationClose", action = "unskipPrompt|close"),
        discountCommunicationTrackingLabelMapper.toTrackingEventLabel(trackingInfo), voucherInfo, week
    )

    /**
     * Unlike the three prompt events, the success action uses the "successMessageUnskipped" prefix
     * rather than "unskipPrompt".
     */
    fun sendUnskipSuccessEvent(trackingInfo: DiscountCommunicationTrackingInfo, voucherInfo: VoucherInfo, week: String) = sendEvent(
        EventInfo(name = "DiscountComm_UnSkipSuccess", action = "successMessageUnskipped|displays"),
        discountCommunicationTrackingLabelMapper.toTrackingEventLabel(trackingInfo), voucherInfo, week
    )

    fun sendUnskipClickedEvent(trackingInfo: DiscountCommunicationTrackingInfo, voucherInfo: VoucherInfo, week: String) = sendEvent(
        EventInfo(name = "DiscountComm_UnSkipConfirmationAction", action = "unskipPrompt|clickUnskipWeek"),
        discountCommunicationTrackingLabelMapper.toTrackingEventLabel(trackingInfo), voucherInfo, week
    )

    /**
     * All four public methods end here, so every event shares the same category, GA4 tribe and
     * destination tracker.
     */
    private fun sendEvent(info: EventInfo, eventLabel: String, voucherInfo: VoucherInfo, week: String) {
        hfAnalytics.send(
            AnalyticsEvent("My Deliveries", info.name).apply {
                withGa4(Tribe.WAC) {
                    // Adds the label, action, voucher details and week as the common
                    // discount-communication parameters inside the GA4 scope.
                    addCommonEventParams(eventLabel, info.action, voucherInfo, week)
                }
            },
            FirebaseTracker::class
        )
    }
}
