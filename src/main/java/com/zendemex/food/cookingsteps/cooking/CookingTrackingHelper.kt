/*
 * Sends cooking-mode analytics. Screen-open events go through the wrapped screen tracker, while
 * translate and share-photo clicks are built as analytics events and sent to the Firebase tracker
 * only. Delegating to the screen tracker also supplies the screenName used by each event.
 */
package com.zendemex.food.cookingsteps.cooking

import com.zendemex.calendar.HFCalendar
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class CookingTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendOpenScreenEvent(screenName: String, recipeId: String, recipeName: String, cookingStep: String? = null) {
        screenTracker.sendOpenScreenEvent(
            screenName,
            mutableMapOf("recipeId" to recipeId, "recipeName" to recipeName).apply {
                // The cookingStep key is added only when a step is given, so the map holds two or
                // three entries.
                cookingStep?.let { put("cookingStep", it) }
            }
        )
    }

    fun sendTranslateStepClickEvent(
        recipeName: String,
        cookingStep: String?,
        applicationTranslation: Boolean,
        boxesReceived: Int
    ) {
        // The second argument is empty here. The first GTM value is "app" when
        // applicationTranslation is true, otherwise "web".
        AnalyticsEvent(screenName, "").apply {
            addParameter("customerNumberOfBoxes", boxesReceived)
            addParameter("hfWeek", HFCalendar.YearWeek.now().toString())
            cookingStep?.let { addParameter("cookingStep", it) }
            addGtmParams(
                if (applicationTranslation) "app" else "web",
                recipeName,
                "googleTranslate"
            )
        }.let {
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

    fun sendShareMealPictureEvent(recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "shareMealPicture").apply {
            // Recipe id and name are joined with a pipe, so id 42 and name Pasta give "42|Pasta".
            addGtmParams("picture", "$recipeId|$recipeName", "cooking mode")
        }.let {
            hfAnalytics.send(it, FirebaseTracker::class)
        }
    }

}
