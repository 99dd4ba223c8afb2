/*
 * Sends one analytics event when nutrition info is clicked. The event carries GTM fields plus the
 * week and subscription as parameters, and goes only to the Firebase tracker.
 */
package com.zendemex.androidapp.ui.flows.recipe

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class NutritionTrackingHelper {

    fun sendNutritionClickedEvent(
        screenName: String,
        hfWeek: String,
        recipeName: String,
        recipeId: String,
        subscriptionId: String,
    ) {
        val analyticsEvent = AnalyticsEvent(
            screenName = screenName,
            eventName = ""
        ).apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("hfWeek", hfWeek)
            addParameter("subscriptionID", subscriptionId)
        }
        // The label joins week, recipe name and recipe id with pipes, in that order.
        analyticsEvent.addGtmParams(
            "Nutrition Click",
            "$hfWeek|$recipeName|$recipeId",
            "Nutrition"
        )
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }
}
