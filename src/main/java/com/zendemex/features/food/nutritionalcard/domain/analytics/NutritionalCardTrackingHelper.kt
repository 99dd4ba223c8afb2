/*
 * Turns taps on the nutrition card's download and dismiss buttons into analytics events and sends
 * them with the FirebaseTracker class as the target. Both public methods pass the same
 * NutritionCardData fields to one private builder and differ only in the Button they hand over,
 * whose label goes into the event's GTM parameters.
 */
package com.zendemex.features.food.nutritionalcard.domain.analytics

import com.zendemex.features.food.nutritionalcard.ui.model.NutritionCardData
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class NutritionalCardTrackingHelper(private val hFAnalytics: HFAnalytics) {

    fun sendDownloadClickEvent(nutritionCardData: NutritionCardData) {
        sendButtonClickEvent(
            nutritionCardData.screenOpenedFrom,
            nutritionCardData.subscriptionId,
            nutritionCardData.recipeId,
            nutritionCardData.recipeName,
            nutritionCardData.week,
            Button.DOWNLOAD
        )
    }

    fun sendDismissClickEvent(nutritionCardData: NutritionCardData) {
        sendButtonClickEvent(
            nutritionCardData.screenOpenedFrom,
            nutritionCardData.subscriptionId,
            nutritionCardData.recipeId,
            nutritionCardData.recipeName,
            nutritionCardData.week,
            Button.DISMISS
        )
    }

    private fun sendButtonClickEvent(
        screenName: String,
        subscriptionId: String,
        recipeId: String,
        recipeName: String,
        week: String,
        button: Button
    ) {
        // Joins week, recipe name and recipe id with pipes, so week "W1", name "Soup" and id "42"
        // give "W1|Soup|42".
        val gtmPayload = "$week|$recipeName|$recipeId"
        val event = AnalyticsEvent(screenName, "Nutrition").also {
            it.addParameter("subscription_id", subscriptionId)
            it.addParameter("hfWeek", week)
            // For Button.DISMISS the first argument reads "Nutrition Facts - Dismiss".
            it.addGtmParams("Nutrition Facts - ${button.label}", gtmPayload)
        }
        hFAnalytics.send(event, FirebaseTracker::class)
    }

    private enum class Button(val label: String) {
        DOWNLOAD("Download"),
        DISMISS("Dismiss")
    }
}
