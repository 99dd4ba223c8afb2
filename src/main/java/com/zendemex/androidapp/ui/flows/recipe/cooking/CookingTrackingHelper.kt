/*
 * Builds analytics events for cooking screens and sends them through HFAnalytics to the Firebase
 * tracker. It implements ScreenNameTracker, which provides the screenName used by the share and
 * translate events. It also provides the map-taking sendOpenScreenEvent that the recipe-level
 * overload forwards to. The three providers are passed in as that interface's overridden
 * properties.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class CookingTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendShareMealPictureEvent(recipeId: String, recipeName: String) {
        // The screen name comes from ScreenNameTracker, not from an argument. The label joins id
        // and name with a pipe, e.g. "42|Pasta".
        AnalyticsEvent(screenName, "shareMealPicture").apply {
            addGtmParams(
                this,
                "picture",
                "$recipeId|$recipeName",
                "cooking mode"
            )
        }.also { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    fun sendOpenScreenEvent(
        screenName: String,
        recipeId: String,
        recipeName: String,
        cookingStep: String? = null
    ) {
        // The map is mutable so the optional step can be added. When cookingStep is null the key
        // is left out entirely rather than sent empty.
        val params = mutableMapOf(
            "recipeId" to recipeId,
            "recipeName" to recipeName
        )
        cookingStep?.let {
            params["cookingStep"] = it
        }
        // Forwards to the map-taking overload inherited from ScreenNameTracker.
        sendOpenScreenEvent(screenName, params)
    }

    fun sendTranslateStepClickEvent(
        recipeName: String,
        cookingStep: String?,
        isApp: Boolean,
        numberOfBoxes: Int
    ) {
        // The action name is left empty, so the event's context lives only in its parameters.
        AnalyticsEvent(screenName, "").apply {
            addParameter("customerNumberOfBoxes", numberOfBoxes)
            // The week is read at send time from YearWeek.now(), not from the recipe.
            addParameter("hfWeek", YearWeek.now().toString())
            cookingStep?.let {
                addParameter("cookingStep", it)
            }
            // The first GTM value reflects the isApp flag: "app" or "web".
            addGtmParams(
                this,
                if (isApp) "app" else "web",
                recipeName,
                "googleTranslate"
            )
        }.also { HFAnalytics.send(it, FirebaseTracker::class) }
    }
}
