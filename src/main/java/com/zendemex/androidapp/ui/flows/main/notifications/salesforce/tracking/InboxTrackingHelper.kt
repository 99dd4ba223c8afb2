/*
 * Sends analytics for the notifications inbox screen: a screen-open event through the
 * ScreenNameTracker interface, plus impression, card-click and scroll events. Each event is an
 * AnalyticsEvent under the "Notifications" screen name. addGtmParams decorates it with a GTM event
 * name, a label and the shared "SFMC_Inbox" method, and HFAnalytics.send dispatches it naming
 * FirebaseTracker as the tracker. The three constructor properties override ScreenNameTracker
 * members used by sendOpenScreenEvent. The helper keeps no state of its own, so its methods can be
 * called in any order.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.tracking

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class InboxTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider,
) : ScreenNameTracker {

    fun openScreen() {
        sendOpenScreenEvent(SCREEN_NAME_NOTIFICATIONS)
    }

    fun sendImpressionEvent() {
        HFAnalytics.send(
            AnalyticsEvent(SCREEN_NAME_NOTIFICATIONS, EVENT_SFMC_INBOX_IMPRESSION).apply {
                // Passes an empty label plus an extra true argument that the click and scroll
                // events leave at its default; addGtmParams defines what that flag does.
                addGtmParams(
                    GTM_EVENT_INBOX_IMPRESSION,
                    "",
                    GTM_METHOD_SFMC_INBOX,
                    true,
                )
            },
            FirebaseTracker::class,
        )
    }

    fun sendCardInteractionEvent(id: String) {
        HFAnalytics.send(
            AnalyticsEvent(SCREEN_NAME_NOTIFICATIONS, EVENT_SFMC_INBOX_CLICK).apply {
                // The click reuses the impression GTM event name but fills the label with the card
                // id, so clicks differ from impressions only by the analytics event name and that
                // label.
                addGtmParams(
                    GTM_EVENT_INBOX_IMPRESSION,
                    id,
                    GTM_METHOD_SFMC_INBOX,
                )
            },
            FirebaseTracker::class,
        )
    }

    fun sendScrollListEvent() {
        HFAnalytics.send(
            AnalyticsEvent(SCREEN_NAME_NOTIFICATIONS, EVENT_SFMC_INBOX_SCROLL).apply {
                addGtmParams(
                    GTM_EVENT_INBOX_SCROLL,
                    "",
                    GTM_METHOD_SFMC_INBOX,
                )
            },
            FirebaseTracker::class,
        )
    }

    companion object {
        private const val SCREEN_NAME_NOTIFICATIONS = "Notifications"
        private const val EVENT_SFMC_INBOX_IMPRESSION = "SFMC_Inbox_impression"
        private const val EVENT_SFMC_INBOX_CLICK = "SFMC_Inbox_Click"
        private const val EVENT_SFMC_INBOX_SCROLL = "SFMC_Inbox_Scroll"
        private const val GTM_EVENT_INBOX_IMPRESSION = "InboxImpression"
        private const val GTM_EVENT_INBOX_SCROLL = "InboxScroll"
        private const val GTM_METHOD_SFMC_INBOX = "SFMC_Inbox"
    }
}
