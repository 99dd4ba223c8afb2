/*
 * Sends one Firebase analytics event when the payment unskip screen is shown or closed. Each event
 * combines the delegate's current screen name, an action label, the caller's workflow and the
 * fixed "Payments" business function. Screen-name behaviour comes from the injected
 * ScreenNameTracker through delegation.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class PaymentUnskipTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {

    fun sendTrackAction(actionType: EventType, workflow: String) {
        // The label is picked by an exhaustive when over EventType, so a new constant will not
        // compile until it gets a label.
        val eventAction = getEventAction(actionType)

        // The event name is left blank; the screen name comes from whatever the delegate currently
        // holds.
        val params = AnalyticsEvent(screenName = screenName, eventName = "")
        params.addGtmParams(
            eventAction,
            workflow,
            BUSINESS_FUNCTION,
            true,
        )

        // The tracker argument names FirebaseTracker explicitly as the destination for this event.
        hfAnalytics.send(
            event = params,
            tracker = FirebaseTracker::class,
        )
    }

    private fun getEventAction(type: EventType) =
        when (type) {
            EventType.SHOW -> "Show CPM screen"
            EventType.CLOSE -> "Close CPM screen"
        }

    enum class EventType {
        SHOW,
        CLOSE,
    }

    companion object {
        private const val BUSINESS_FUNCTION = "Payments"
    }
}
