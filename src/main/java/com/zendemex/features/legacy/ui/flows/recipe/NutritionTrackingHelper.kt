/*
 * Sends one analytics event when nutrition details are opened for a recipe, delivered only to the
 * Firebase tracker. The event is named after the calling screen and carries the week, the
 * subscription id and GTM action and category fields. Its label joins week, recipe name and recipe
 * id with pipes.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import javax.inject.Inject

class NutritionTrackingHelper @Inject constructor(
    private val hfAnalytics: HFAnalytics
) {
    fun sendNutritionClickedEvent(
        screenName: String,
        hfWeek: String,
        recipeName: String,
        recipeId: String,
        subscriptionId: String
    ) {
        val event = AnalyticsEvent(screenName, "").apply {
            addParameter(PARAM_KEY_EVENT, "gaEventTrigger")
            // False marks the event as a user interaction.
            addParameter(PARAM_KEY_EVENT_NON_INTERACTION, false)
            addParameter(PARAM_KEY_HF_WEEK, hfWeek)
            addParameter(PARAM_KEY_USER_SUBSCRIPTION_ID, subscriptionId)
            addGtmParams(
                gaEventAction = EVENT_ACTION,
                gaEventLabel = "$hfWeek|$recipeName|$recipeId",
                gaEventCategory = EVENT_CATEGORY
            )
        }
        // Passing the tracker class restricts delivery to FirebaseTracker.
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    companion object {
        private const val EVENT_ACTION = "Nutrition Click"
        private const val EVENT_CATEGORY = "Nutrition"
        private const val PARAM_KEY_EVENT = "event"
        private const val PARAM_KEY_EVENT_NON_INTERACTION = "gaEventNonInteraction"
        private const val PARAM_KEY_HF_WEEK = "hfWeek"
        private const val PARAM_KEY_USER_SUBSCRIPTION_ID = "subscription_id"
    }
}
