/*
 * Builds discount-communication analytics events for the edit-delivery skip flow and sends them.
 * Each public method turns the tracking info into a label through the injected label mapper. It
 * then creates an AnalyticsEvent under the My Deliveries screen name with its own second
 * constructor argument. Inside that event it attaches GA4 parameters for Tribe.WAC: the label, a
 * fixed action string, the subscription's voucher info and the delivery date id as the week. Every
 * event leaves through one private sender. No mutable state is shared, so the methods can be
 * called in any order.
 */
package com.zendemex.feature.editdelivery.discount.domain.tracking

import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingLabelMapper
import com.zendemex.domain.delivery.discountcommunication.addCommonEventParams
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class DiscountCommunicationTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val discountCommunicationTrackingLabelMapper: DiscountCommunicationTrackingLabelMapper
) {

    /**
     * Sends the skip-anyway event, built from the skip-confirmation category constant and the
     * skipConfirmation|skipAnyway action.
     */
    fun sendEditDeliverySkipAnywayClickedEvent(
        trackingInfo: DiscountCommunicationTrackingInfo,
        editDeliveryInfo: EditDeliveryInfo
    ) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(trackingInfo)
        val trackingEvent = AnalyticsEvent(
            MY_STORE_SCREEN_NAME,
            EVENT_CATEGORY_DISCOUNT_COM_SKIP_CONFIRMATION_ACTION
        ).apply {
            // The GA4 block runs inside apply, so its parameters are added to this same event
            // before sendEvent receives it.
            withGa4(Tribe.WAC) {
                // The week comes from the delivery date id, which ties the event to the delivery
                // being edited.
                addCommonEventParams(
                    eventLabel = label,
                    eventAction = EVENT_ACTION_LABEL_SKIPCONFIRMATION_SKIPANYWAY,
                    voucherInfo = editDeliveryInfo.subscription.voucherInfo,
                    week = editDeliveryInfo.deliveryDate.id
                )
            }
        }
        sendEvent(trackingEvent)
    }

    /**
     * Built the same way as the skip-anyway event. Here the second AnalyticsEvent argument is the
     * go-back constant and the GA4 action is skipConfirmation|goBack.
     */
    fun sendEditDeliveryChooseMealsClickedEvent(
        trackingInfo: DiscountCommunicationTrackingInfo,
        editDeliveryInfo: EditDeliveryInfo
    ) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(trackingInfo)
        val trackingEvent = AnalyticsEvent(
            MY_STORE_SCREEN_NAME,
            EVENT_LABEL_DISCOUNT_COM_SKIP_CONFIRM_GOBACK
        ).apply {
            withGa4(Tribe.WAC) {
                addCommonEventParams(
                    eventLabel = label,
                    eventAction = EVENT_ACTION_LABEL_SKIPCONFIRMATION_GOBACK,
                    voucherInfo = editDeliveryInfo.subscription.voucherInfo,
                    week = editDeliveryInfo.deliveryDate.id
                )
            }
        }
        sendEvent(trackingEvent)
    }

    /**
     * Differs from the two confirmation events only in its second constructor argument and in the
     * successMessageSkipped|displays action.
     */
    fun sendSkipSuccessEvent(
        trackingInfo: DiscountCommunicationTrackingInfo,
        editDeliveryInfo: EditDeliveryInfo
    ) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(trackingInfo)
        val trackingEvent = AnalyticsEvent(
            MY_STORE_SCREEN_NAME,
            EVENT_ACTION_SKIP_SUCCESS
        ).apply {
            withGa4(Tribe.WAC) {
                addCommonEventParams(
                    eventLabel = label,
                    eventAction = EVENT_ACTION_LABEL_SUCCESS_MESSAGE,
                    voucherInfo = editDeliveryInfo.subscription.voucherInfo,
                    week = editDeliveryInfo.deliveryDate.id
                )
            }
        }
        sendEvent(trackingEvent)
    }

    /**
     * Single send point for this class, so every event goes out with FirebaseTracker::class as the
     * tracker argument.
     */
    private fun sendEvent(trackingEvent: AnalyticsEvent) {
        hfAnalytics.send(trackingEvent, FirebaseTracker::class)
    }

    companion object {
        private const val MY_STORE_SCREEN_NAME = "My Deliveries"
        private const val EVENT_CATEGORY_DISCOUNT_COM_SKIP_CONFIRMATION_ACTION = "DiscountComm_SkipConfirmationAction"
        private const val EVENT_LABEL_DISCOUNT_COM_SKIP_CONFIRM_GOBACK = "discountComSkipConfirmGoBack"
        private const val EVENT_ACTION_SKIP_SUCCESS = "DiscountComm_SkipSuccess"

        /**
         * These are public, unlike the constants above, so code outside this class can reference
         * the action strings.
         */
        const val EVENT_ACTION_LABEL_SKIPCONFIRMATION_GOBACK = "skipConfirmation|goBack"
        const val EVENT_ACTION_LABEL_SKIPCONFIRMATION_SKIPANYWAY = "skipConfirmation|skipAnyway"
        const val EVENT_ACTION_LABEL_SUCCESS_MESSAGE = "successMessageSkipped|displays"
    }
}
