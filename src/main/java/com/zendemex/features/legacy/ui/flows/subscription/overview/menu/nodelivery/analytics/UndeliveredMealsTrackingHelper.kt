/*
 * Sends a single analytics event when the user asks to see undelivered meals. The event is marked
 * for GA4 under Tribe.WAC and sent only to the Firebase tracker.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class UndeliveredMealsTrackingHelper(
    private val analytics: HFAnalytics
) {
    public fun sendSeeUndeliveredMealsEvent(subscriptionId: String, currentWeek: String, week: String) {
        AnalyticsEvent("My Deliveries", "ManageWeek_MenuSeeUndeliveredMeals").withGa4(Tribe.WAC) {
            addParameter("subscription_id", subscriptionId)
            // hf_week carries the week argument, while event_label below carries currentWeek, so
            // callers must pass them in this order.
            addParameter("hf_week", week)
            addParameter("event_name", this.eventName)
            addParameter("event", this.eventName)
            addParameter("event_action", "See Undelivered Meals")
            addParameter("event_category", "Menu Navigation")
            addParameter("event_label", currentWeek)
            // The event is sent from inside the builder block, after every parameter above has
            // been added.
            analytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}
