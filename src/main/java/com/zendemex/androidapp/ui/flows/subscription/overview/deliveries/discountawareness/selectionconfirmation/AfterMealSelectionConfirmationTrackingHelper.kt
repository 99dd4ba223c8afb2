/*
 * Turns the confirmation dialog's four user events into Firebase analytics events, but only for
 * voucher discounts. dispatchEvent filters on the discount category and the subscription's voucher
 * info, dispatchVoucherEvent builds the shared parameters and label, and createEvent chooses the
 * event name and action for each EventType. The three constructor properties are overrides
 * required by ScreenNameTracker, which also supplies the inherited screenName.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class AfterMealSelectionConfirmationTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val appVersionProvider: TrackingAppVersionProvider,
    override val advertisingIdProvider: AdvertisingIdProvider
) : ScreenNameTracker {

    sealed class EventType {
        object DialogDisplayed : EventType()
        object OrderSummaryClick : EventType()
        object ImFineClick : EventType()
        object DialogDismissed : EventType()
    }

    fun dispatchEvent(
        eventType: EventType,
        discountCategory: DiscountCategory,
        subscription: Subscription
    ) {
        // Non-voucher categories and an EMPTY voucher are dropped silently; the smart cast from
        // this check is what makes the price fields below readable.
        if (discountCategory !is DiscountCategory.Voucher)
            return
        if (subscription.voucherInfo == VoucherInfo.EMPTY)
            return

        dispatchVoucherEvent(
            type = eventType,
            info = subscription.voucherInfo,
            originalPrice = discountCategory.originalPrice,
            discount = discountCategory.discount,
            shippingAmount = discountCategory.shippingAmount,
            shippingDiscountAmount = discountCategory.shippingDiscountAmount
        )
    }

    private fun dispatchVoucherEvent(
        type: EventType,
        info: VoucherInfo,
        originalPrice: Float,
        discount: Float,
        shippingAmount: Float,
        shippingDiscountAmount: Float
    ) {
        val discountTypeEvent = info.discountType.name.lowercase()
        // Floats print through toString, so discount 10f, a discount type whose name is ABC,
        // originalPrice 50f, shippingAmount 5f and shippingDiscountAmount 0f give
        // 10.0|abc|50.0|5.0|0.0.
        val eventLabel = "$discount|$discountTypeEvent|" +
                "$originalPrice|$shippingAmount|$shippingDiscountAmount"

        val event = createEvent(type).apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "discountCommunicationPauseCancellationFunnel")
            addParameter("event_label", eventLabel)
            addParameter("tribe", "WAC")
            addParameter("brand", "ZendeMex")
            // Passed as a Boolean, not a string, unlike every other parameter here.
            addParameter("gaEventNonInteraction", false)
        }
        HFAnalytics.send(
            event,
            FirebaseTracker::class
        )
    }

    /**
     * The when is an expression over a sealed class, so a new EventType subtype will not compile
     * until it gets a branch here; the two click events share one event name and differ only in
     * event_action.
     */
    private fun createEvent(type: EventType) = when (type) {
        is EventType.DialogDisplayed -> AnalyticsEvent(screenName, "Navigation_Popup_Display")
            .apply {
                addParameter("event_action", "discountsCelebration|display")
            }
        is EventType.OrderSummaryClick -> AnalyticsEvent(screenName, "Navigation_Popup_Click")
            .apply {
                addParameter("event_action", "discountsCelebration|orderSummary")
            }
        is EventType.ImFineClick -> AnalyticsEvent(screenName, "Navigation_Popup_Click")
            .apply {
                addParameter("event_action", "discountsCelebration|imFine")
            }
        is EventType.DialogDismissed -> AnalyticsEvent(screenName, "Navigation_Popup_Close")
            .apply {
                addParameter("event_action", "discountsCelebration|close")
            }
    }
}
