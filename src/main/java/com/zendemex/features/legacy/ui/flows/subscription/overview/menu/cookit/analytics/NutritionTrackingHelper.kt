/*
 * Builds one event for a nutrition click, adds fixed trigger and non-interaction parameters beside
 * week and subscription, and sends it to the Firebase tracker only.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class NutritionTrackingHelper(
    private val hfAnalytics: HFAnalytics,
) {
    fun sendNutritionClickedEvent(
        screenName: String,
        hfWeek: String,
        recipeName: String,
        recipeId: String,
        subscriptionId: String,
    ) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("hfWeek", hfWeek)
        event.addParameter("subscription_id", subscriptionId)
        // Week, name and id are joined with pipes in that order, so week W, name Soup and id 42
        // give W|Soup|42.
        event.addGtmParams("Nutrition Click", "$hfWeek|$recipeName|$recipeId", "Nutrition")
        hfAnalytics.send(event, FirebaseTracker::class)
    }
}
