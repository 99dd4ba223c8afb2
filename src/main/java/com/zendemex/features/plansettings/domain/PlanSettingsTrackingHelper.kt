/*
 * Sends the analytics event for a click on the pause-deliveries button. The screen name comes from
 * the delegated ScreenNameTracker, so the event reports whatever screen the delegate currently
 * holds.
 */
package com.zendemex.features.plansettings.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGA4GtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class PlanSettingsTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    fun sendPauseButtonClickEvent(trackingInfo: PauseButtonTrackingInfoResult.Info) {
        // The event is tagged for GA4 under the habit-building tribe, and everything below runs
        // inside that configuration block.
        AnalyticsEvent(screenName, "Settings_PauseMyDeliveries").withGa4(Tribe.HABIT_BUILDING) {
            addGA4GtmParams(
                eventName,
                eventName,
                "pauseMyDeliveries",
                trackingInfo.currentHfWeek,
                "accountSettings"
            )
            addParameter("customer_id", trackingInfo.customerId)
            addParameter("subscription_id", trackingInfo.subscriptionId)
            addParameter("loyalty", trackingInfo.loyalty)
            // The week also goes into the GTM params above, and it is added again here as its own
            // named parameter.
            addParameter("current_hf_week", trackingInfo.currentHfWeek)

            // Sending comes last in the block, after all parameters are added, and goes only to
            // the Firebase tracker.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
