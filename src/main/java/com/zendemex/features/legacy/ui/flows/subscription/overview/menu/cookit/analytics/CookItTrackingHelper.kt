/*
 * Builds one analytics event for the start of a recipe's cooking mode, with week and subscription
 * parameters, and sends it to the Firebase tracker only.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class CookItTrackingHelper(
    private val analytics: HFAnalytics
) {

    fun sendCookItClickEvent(
        screenName: String,
        subscriptionId: String,
        recipeId: String,
        recipeName: String,
        week: String?
    ) {
        val event = AnalyticsEvent(screenName, "cooking mode")
        event.addParameter("hfWeek", week)
        event.addParameter("subscription_id", subscriptionId)
        // Recipe id and name are joined with a pipe, so id 42 and name Soup give 42|Soup.
        event.addGtmParams("start", "$recipeId|$recipeName")
        analytics.send(event, FirebaseTracker::class)
    }
}
