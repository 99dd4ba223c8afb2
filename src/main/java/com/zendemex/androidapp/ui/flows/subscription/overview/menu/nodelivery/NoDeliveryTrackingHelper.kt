/*
 * Sends the See Coming Week menu navigation event, tagged with the current screen name, to
 * Firebase through HFAnalytics.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class NoDeliveryTrackingHelper(private val screenNameProvider: ScreenNameProvider) {

    fun sendSeeComingWeekTrackingEvent(subscriptionId: String, deliveryDateId: String?, hfWeek: String?) {
        AnalyticsEvent(
            screenNameProvider.getScreenName(),
            "Menu Navigation",
        ).apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", hfWeek)
            // A null deliveryDateId becomes an empty string through orEmpty before reaching
            // addGtmParams, while a null hfWeek is passed on as it is.
            addGtmParams("See Coming Week", deliveryDateId.orEmpty())
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }
}
