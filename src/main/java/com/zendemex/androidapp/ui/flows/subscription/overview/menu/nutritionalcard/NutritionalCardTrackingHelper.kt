/*
 * Sends Firebase analytics for the nutritional card's download and dismiss buttons; both public
 * methods pull subscription id, recipe id, recipe name and week from the card data and hand them,
 * with their button, to one shared builder.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class NutritionalCardTrackingHelper {

  fun sendDownloadClickEvent(
    screenName: String,
    nutritionCardData: NutritionCardData
  ) = sendButtonClickEvent(
    screenName,
    nutritionCardData.subscriptionId,
    nutritionCardData.recipeId,
    nutritionCardData.recipeName,
    nutritionCardData.week,
    Button.DOWNLOAD
  )

  fun sendDismissClickEvent(
    screenName: String,
    nutritionCardData: NutritionCardData
  ) = sendButtonClickEvent(
    screenName,
    nutritionCardData.subscriptionId,
    nutritionCardData.recipeId,
    nutritionCardData.recipeName,
    nutritionCardData.week,
    Button.DISMISS
  )

  private fun sendButtonClickEvent(
    screenName: String,
    subscriptionID: String,
    recipeId: String,
    recipeName: String,
    week: String,
    button: Button
  ) {
    // Packs three fields with pipes, e.g. week "10", name "Soup", id "r1" gives "10|Soup|r1".
    val gtmValue = "$week|$recipeName|$recipeId"

    val analyticsEvent = AnalyticsEvent(screenName, "Nutrition").apply {
      addParameter("subscriptionID", subscriptionID)
      addParameter("hfWeek", week)
      // The action text joins a fixed prefix with the button label, e.g. "Nutrition Facts -
      // Dismiss".
      addGtmParams("Nutrition Facts - ${button.label}", gtmValue)
    }

    // The event goes only to the Firebase tracker class named here.
    HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
  }

  private enum class Button(
    val label: String
  ) {
    DOWNLOAD("Download"),
    DISMISS("Dismiss")
  }
}
