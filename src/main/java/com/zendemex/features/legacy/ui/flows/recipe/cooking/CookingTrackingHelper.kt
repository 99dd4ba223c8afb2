/*
 * Sends cooking-mode analytics. Photo-share and translate-step events go through HFAnalytics, to
 * the Firebase tracker only. Open-screen events go through the wrapped ScreenNameTracker with
 * recipe parameters. The class also implements ScreenNameTracker by handing its members to that
 * same tracker.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class CookingTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendShareMealPictureEvent(recipeId: String, recipeName: String) {
        val event = AnalyticsEvent(screenTracker.screenName, "shareMealPicture")
        // The GTM label joins id and name with a pipe, so recipe "42" named "Soup" gives
        // "42|Soup".
        event.addGtmParams("picture", "$recipeId|$recipeName", "cooking mode")
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This uses the screen name passed in, not the tracker's own, and adds cookingStep to the
     * parameters only when it is non-null.
     */
    fun sendOpenScreenEvent(screenName: String, recipeId: String, recipeName: String, cookingStep: String? = null) {
        val params = mutableMapOf(
            "recipeId" to recipeId,
            "recipeName" to recipeName
        )
        cookingStep?.let { params["cookingStep"] = it }
        screenTracker.sendOpenScreenEvent(screenName, params)
    }

    fun sendTranslateStepClickEvent(
        recipeName: String,
        cookingStep: String?,
        applicationTranslation: Boolean,
        boxesReceived: Int
    ) {
        val analyticsEvent = AnalyticsEvent(
            screenName = screenTracker.screenName,
            eventName = ""
        )
        analyticsEvent.addParameter("customerNumberOfBoxes", boxesReceived)
        // The week comes from the current date at the moment the event is sent.
        analyticsEvent.addParameter("hfWeek", YearWeek.now().toString())
        cookingStep?.let {
            analyticsEvent.addParameter("cookingStep", it)
        }
        // The first GTM value is "app" for an in-app translation and "web" otherwise.
        analyticsEvent.addGtmParams(if (applicationTranslation) "app" else "web", recipeName, "googleTranslate")
        hfAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }
}
