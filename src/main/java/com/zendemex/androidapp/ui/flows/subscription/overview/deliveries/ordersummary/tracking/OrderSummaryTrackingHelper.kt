/*
 * Sends the order-summary analytics events for a button click, the view being shown, and the
 * drawer being opened. Each method creates an AnalyticsEvent for this screen, sets the
 * non-interaction flag to false, and passes it to sendGTMEvent from TrackingHelper with its own
 * action constant. The label is the subscription id and the week joined by "|", so "s1" and "w1"
 * give "s1|w1". The two constructor properties meet the interface requirements.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.tracking

import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.androidapp.tracking.ScreenNameTracker
import com.zendemex.androidapp.tracking.TrackingHelper

class OrderSummaryTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider
) : TrackingHelper, ScreenNameTracker {

    fun sendButtonClickedEvent(subscriptionId: String, week: String) {
        AnalyticsEvent("", SCREEN_NAME).apply {
            addParameter(GA_EVENT_NON_INTERACTION, false)
        }.also {
            sendGTMEvent(it, GTM_ORDER_SUMMARY_BUTTON_CLICKED_ACTION, "$subscriptionId|$week")
        }
    }

    fun sendViewShownEvent(subscriptionId: String, week: String) {
        AnalyticsEvent("", SCREEN_NAME).apply {
            addParameter(GA_EVENT_NON_INTERACTION, false)
        }.also {
            sendGTMEvent(it, GTM_ORDER_SUMMARY_MODAL_SHOWN, "$subscriptionId|$week")
        }
    }

    fun sendViewOpenedEvent(subscriptionId: String, week: String) {
        AnalyticsEvent("", SCREEN_NAME).apply {
            addParameter(GA_EVENT_NON_INTERACTION, false)
        }.also {
            sendGTMEvent(it, GTM_ORDER_SUMMARY_DRAWER_OPENED, "$subscriptionId|$week")
        }
    }

    /**
     * These are the screen name, the parameter key, and the three action names sent as event
     * values. Changing any of them changes what is reported.
     */
    companion object {
        private const val SCREEN_NAME = "orderSummary"
        private const val GA_EVENT_NON_INTERACTION = "gaEventNonInteraction"
        private const val GTM_ORDER_SUMMARY_MODAL_SHOWN = "orderSummaryModalShown"
        private const val GTM_ORDER_SUMMARY_DRAWER_OPENED = "orderSummaryDrawerOpen"
        private const val GTM_ORDER_SUMMARY_BUTTON_CLICKED_ACTION = "orderSummaryButtonClick"
    }
}
