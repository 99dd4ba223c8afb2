/*
 * Builds and sends one analytics event when the user asks to see the coming week from the
 * no-delivery menu. The event takes its screen name from ScreenNameProvider, gets its GA4
 * parameters inside the withGa4 block for the WAC tribe, and is handed to HFAnalytics for the
 * Firebase tracker only.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class NoDeliveryTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {
    fun sendSeeComingWeekTrackingEvent(
        subscriptionId: String,
        currentWeek: String,
        week: String,
    ) {
        AnalyticsEvent(screenNameProvider.screenName, "ManageWeek_MenuSeeComingWeek")
            .withGa4(Tribe.WAC) {
                addParameter("subscription_id", subscriptionId)
                addParameter("hf_week", week)
                // eventName is read from the block's receiver and written under two keys,
                // event_name and event.
                addParameter("event_name", eventName)
                addParameter("event", eventName)
                addParameter("event_action", "See Coming Week")
                addParameter("event_category", "Menu Navigation")
                // The label carries currentWeek while hf_week carries week, so the two weeks end
                // up in separate parameters.
                addParameter("event_label", currentWeek)
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }
}
