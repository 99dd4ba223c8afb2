/*
 * Sends order-summary analytics events: each public method picks a fixed event name and action,
 * and the private track builds the event for the menu tribe and My Deliveries screen, labels it
 * "subscriptionId|week", adds both values as parameters, runs an optional extra step and sends the
 * event to the Firebase tracker.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

/**
 * Class to serve as the main point of interactions with analytics.
 */
class OrderSummaryTrackingHelper(
    private val eventTracker: EventTracker
) {

    fun sendButtonClickedEvent(
        subscriptionId: String,
        week: String
    ) {
        track(subscriptionId, week, "OrderSummary_Click", "orderSummaryButtonClick")
    }

    fun sendViewShownEvent(
        subscriptionId: String,
        week: String
    ) {
        track(subscriptionId, week, "OrderSummary_Show", "orderSummaryModalShown")
    }

    fun sendViewOpenedEvent(
        subscriptionId: String,
        week: String
    ) {
        // Only the open event adds cutoff_info, and it holds the same "id|week" text as the label.
        track(subscriptionId, week, "OrderSummary_Open", "orderSummaryDrawerOpen") {
            it.addParameter("cutoff_info", "$subscriptionId|$week")
        }
    }

    private fun track(
        subscriptionId: String,
        week: String,
        eventName: String,
        eventAction: String,
        function: (EventTracker.EventBuilder) -> Unit = { }
    ) {

        val event: EventTracker.EventBuilder = eventTracker.create(
            tribe = Tribe.MENU,
            screenName = "My Deliveries",
            event = eventName,
            eventCategory = "orderSummary",
            eventAction = eventAction,
            eventLabel = "$subscriptionId|$week"
        )
        event.addSubscriptionId(subscriptionId)
        event.addHfWeek(week)

        // Runs after the standard parameters and before send, so whatever it adds goes out with
        // the event.
        function.invoke(event)
        event.send(FirebaseTracker::class)
    }
}
