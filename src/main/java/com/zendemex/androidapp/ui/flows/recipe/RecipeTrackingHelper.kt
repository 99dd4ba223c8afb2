/*
 * Builds analytics events for the recipe and cooking-mode screens and sends each one through
 * HFAnalytics to the Firebase tracker. Most methods create an AnalyticsEvent tagged with the
 * current screenName. They then either fill it through addGtmParams or set the event, category,
 * action and label parameters one by one, and send it. Labels join identifiers with "|", and the
 * field order differs from event to event. The only state is the three providers passed in the
 * constructor, which the ScreenNameTracker interface requires.
 */
package com.zendemex.androidapp.ui.flows.recipe

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class RecipeTrackingHelper constructor(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    companion object {
        /**
         * Falls back to "regular" only when the type is null, so null gives "regular" while
         * "premium" or an empty string pass through unchanged.
         */
        fun getRecipeLabelType(type: String?): String {
            return type ?: "regular"
        }
    }

    /**
     * Returns the interface's own value; the send methods that take no screenName parameter use
     * this to tag their events.
     */
    override val screenName: String
        get() = super.screenName

    override fun sendOpenScreenEvent(screenName: String, trackingDetails: Map<String, String>?) {
        super.sendOpenScreenEvent(screenName, trackingDetails)
    }

    fun sendRecipeShareEvent(screenName: String, recipeName: String) {
        val event = AnalyticsEvent(screenName, "recipeShare")
        // The label puts the recipe name before the screen name, so "Pasta" shared from "recipe"
        // gives "Pasta|recipe".
        event.addGtmParams("share", "$recipeName|$screenName", "recipe")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendTranslateRecipeDetailsClickEvent(
        recipeName: String,
        hasAutoTranslateInAppEnabled: Boolean,
        activeSubscriptionsNumber: Int
    ) {
        // The event name is left empty; these hand-built events are identified by the "event"
        // parameter set to "gaEventTrigger" instead.
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "googleTranslate")
        // Reports "app" when in-app auto-translation is on and "web" otherwise.
        event.addParameter("event_action", if (hasAutoTranslateInAppEnabled) "app" else "web")
        event.addParameter("customerNumberOfBoxes", activeSubscriptionsNumber)
        event.addParameter("event_label", recipeName)
        event.addParameter("gaEventNonInteraction", false)
        // The week is read when the event is sent, not when the screen opened.
        event.addParameter("hfWeek", YearWeek.now().toString())
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendIngredientSelectionEvent(
        recipeId: String,
        recipeName: String,
        ingredientName: String,
        isSelected: Boolean = true
    ) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "ingredient")
        // Because isSelected defaults to true, callers that omit it record "select".
        event.addParameter("event_action", if (isSelected) "select" else "unselect")
        // Unlike the voice-control label, this one starts with the ingredient, giving
        // ingredient|recipeId|recipeName.
        event.addParameter("event_label", "$ingredientName|$recipeId|$recipeName")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendVoiceControlEnabledEvent(
        recipeId: String,
        recipeName: String,
        isVoiceControlEnabled: Boolean = true
    ) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "cooking mode")
        event.addParameter(
            "event_action",
            if (isVoiceControlEnabled) "voiceControlEnabled" else "voiceControlDisabled"
        )
        event.addParameter("event_label", "$recipeId|$recipeName")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendVoiceControlRecognizedEvent(navigation: String, recipeId: String, recipeName: String) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "cooking mode")
        event.addParameter("event_action", "voiceControlRecognized")
        // The recognized navigation command comes first, ahead of recipeId|recipeName.
        event.addParameter("event_label", "$navigation|$recipeId|$recipeName")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendStartCookingModeEvent(recipeId: String, recipeName: String) {
        val event = AnalyticsEvent(screenName, "startCookingMode")
        // Start, finish and open-timer events share the "cooking mode" category and the
        // "recipeId|recipeName" label; only the event name and action differ.
        event.addGtmParams("start", "$recipeId|$recipeName", "cooking mode")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendFinishCookingModeEvent(recipeId: String, recipeName: String) {
        val event = AnalyticsEvent(screenName, "finishCookingMode")
        event.addGtmParams("finish", "$recipeId|$recipeName", "cooking mode")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendOpenTimerEvent(recipeId: String, recipeName: String) {
        val event = AnalyticsEvent(screenName, "openTimer")
        event.addGtmParams("open timer", "$recipeId|$recipeName", "cooking mode")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendOpenScreenEvent(
        screenName: String,
        recipeId: String,
        recipeName: String,
        cookingStep: String? = null
    ) {
        val trackingDetails = mutableMapOf("recipeId" to recipeId, "recipeName" to recipeName)
        // The cookingStep key is added only when a step is given, so it is absent from the map
        // rather than set to null.
        cookingStep?.let { trackingDetails["cookingStep"] = it }

        // Resolves to the two-argument override above, which hands the map to the interface's
        // default implementation.
        sendOpenScreenEvent(screenName, trackingDetails)
    }
}
