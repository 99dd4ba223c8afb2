/*
 * Builds and sends analytics events for the inbox notification about an expiring or expired
 * payment token: one when it is shown and one when it is clicked. Both public methods choose names
 * from the companion constants by isTokenExpiring, format the token as provider-type-method, and
 * pass everything to buildAnalyticsEvent. That method wraps the values in a GA4 event for the
 * payments tribe and sends it with FirebaseTracker as the target. Screen-name tracking is
 * delegated to the injected ScreenNameTracker.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking

import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class PaymentTokenExpiredInboxTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {

    /**
     * Any token that is not expiring is reported as expired, because isTokenExpired is never read
     * here. The label joins the prefix and the payment info with a pipe. For example, an expiring
     * token with provider A, type B and method C gives ClickNotificationExpiringToken|A-B-C.
     */
    fun sendPaymentTokenNotificationClickedEvent(paymentTrackInfo: PaymentTokenVerification, loyaltyTrackInfo: Int) {
        val isExpiring = paymentTrackInfo.isTokenExpiring
        val eventAction = if (isExpiring) ACTION_EXPIRING_TOKEN_CLICK else ACTION_EXPIRED_TOKEN_CLICK
        val eventLabelPrefix = if (isExpiring) LABEL_CLICK_EXPIRING_TOKEN else LABEL_CLICK_EXPIRED_TOKEN
        val eventName = if (isExpiring) NAME_EXPIRING_TOKEN_NOTIFICATION else NAME_EXPIRED_TOKEN_NOTIFICATION
        val paymentInfo = formatPaymentInfoString(paymentTrackInfo.paymentToken)
        val eventLabel = "$eventLabelPrefix|$paymentInfo"

        buildAnalyticsEvent(
            eventName = eventName,
            eventLabel = eventLabel,
            eventAction = eventAction,
            paymentInfo = paymentInfo,
            loyaltyTrackInfo = loyaltyTrackInfo,
        )
    }

    /**
     * Unlike the click event, the action equals the name and no label is passed, so event_label is
     * sent as the empty default.
     */
    fun sendPaymentTokenNotificationShownEvent(paymentTrackInfo: PaymentTokenVerification, loyaltyTrackInfo: Int) {
        val eventName = if (paymentTrackInfo.isTokenExpiring) {
            NAME_EXPIRING_TOKEN_SHOW
        } else {
            NAME_EXPIRED_TOKEN_SHOW
        }
        buildAnalyticsEvent(
            eventName = eventName,
            eventAction = eventName,
            paymentInfo = formatPaymentInfoString(paymentTrackInfo.paymentToken),
            loyaltyTrackInfo = loyaltyTrackInfo,
        )
    }

    /**
     * eventName fills both the event_name and the event keys. loyalty goes out as an Int and every
     * other value as a String.
     */
    private fun buildAnalyticsEvent(
        eventName: String,
        eventLabel: String = "",
        eventAction: String,
        paymentInfo: String,
        loyaltyTrackInfo: Int,
    ) {
        // Parameters are added inside the withGa4 block before send, because send receives this
        // same configured event.
        AnalyticsEvent(screenName, "Notifications").withGa4(Tribe.PAYMENTS) {
            val trackingParams = hashMapOf(
                "event_name" to eventName,
                "event" to eventName,
                "event_label" to eventLabel,
                "loyalty" to loyaltyTrackInfo,
                "event_category" to EVENT_CATEGORY,
                "event_action" to eventAction,
                "payment_method" to paymentInfo,
            )
            addParameters(trackingParams)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * The three fields are joined with hyphens through string templates, so a nullable field that
     * is null appears as the text null.
     */
    private fun formatPaymentInfoString(paymentToken: Payment) =
        "${paymentToken.provider}-${paymentToken.type}-${paymentToken.method}"

    companion object {
        const val NAME_EXPIRING_TOKEN_NOTIFICATION = "Navigation_ExpiringTokenNotification"
        const val NAME_EXPIRING_TOKEN_SHOW = "Navigation_ExpiringTokenShow"
        const val NAME_EXPIRED_TOKEN_NOTIFICATION = "Navigation_ExpiredTokenNotification"
        const val NAME_EXPIRED_TOKEN_SHOW = "Navigation_ExpiredTokenShow"
        const val LABEL_CLICK_EXPIRING_TOKEN = "ClickNotificationExpiringToken"
        const val LABEL_CLICK_EXPIRED_TOKEN = "ClickNotificationExpiredToken"
        const val ACTION_EXPIRED_TOKEN_CLICK = "Navigation_ExpiredTokenClick"
        const val ACTION_EXPIRING_TOKEN_CLICK = "Navigation_ExpiringTokenClick"
        const val EVENT_CATEGORY = "Payments"
    }
}
