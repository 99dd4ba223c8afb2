/*
 * Builds analytics events for ingredient selection, voice control, sharing, cooking mode and timer
 * actions, and sends each one through hfAnalytics to FirebaseTracker. The screen name comes from
 * the delegated ScreenNameTracker, with two exceptions: the ingredient events use "Recipe Home"
 * and the share event takes a caller-supplied name. The voice control events set every GA
 * parameter by hand under an empty event name. The other events pass a pipe-joined id and name
 * string to addGtmParams.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Delegates ScreenNameTracker to screenTracker, so each unqualified `screenName` below reads
 * screenTracker's current value.
 */
class RecipeTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendIngredientSelectionEvent(
        recipeId: String,
        recipeName: String,
        ingredientName: String,
        ingredientId: String,
        isSelected: Boolean = true
    ) {
        // One flag picks both the event name and event_action, so the two cannot disagree;
        // omitting isSelected sends a select.
        val eventName = if (isSelected) "Cookbook_IngredientSelect" else "Cookbook_IngredientUnSelect"
        AnalyticsEvent("Recipe Home", eventName).withGa4(Tribe.CONVERSIONS) {
            // The parameters are added to the withGa4 lambda's receiver, which is then passed as
            // `this` to send inside the same block.
            addParameters(
                hashMapOf(
                    "event" to eventName,
                    "recipe_id" to recipeId,
                    "recipe_name" to recipeName,
                    "ingredient_id" to ingredientId,
                    "ingredient_name" to ingredientName,
                    "event_category" to "ingredient",
                    "event_action" to if (isSelected) "select" else "unselect",
                    "event_label" to "$ingredientName|$recipeId|$recipeName"
                )
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendVoiceControlEnabledEvent(recipeId: String, recipeName: String, enabled: Boolean = true) {
        // The event name is empty, so the event is identified only by the "event" value
        // "gaEventTrigger" and by event_action.
        AnalyticsEvent(screenName, "").run {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "cooking mode")
            // With the default enabled = true, callers that omit the flag report
            // voiceControlEnabled.
            addParameter("event_action", if (enabled) "voiceControlEnabled" else "voiceControlDisabled")
            addParameter("event_label", "$recipeId|$recipeName")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendVoiceControlRecognizedEvent(navigation: String, recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "").run {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "cooking mode")
            addParameter("event_action", "voiceControlRecognized")
            // The navigation text leads the label, for example "next|r1|Pasta".
            addParameter("event_label", "$navigation|$recipeId|$recipeName")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * The screenName parameter shadows the delegated property, so the caller's value is used for
     * both the event screen and the last part of the label.
     */
    fun sendRecipeShareEvent(screenName: String, recipeName: String, recipeId: String) {
        AnalyticsEvent(screenName, "recipeShare").run {
            addGtmParams("share", "$recipeId|$recipeName|$screenName", "recipe")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendStartCookingModeEvent(recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "startCookingMode").run {
            addGtmParams("start", "$recipeId|$recipeName", "cooking mode")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendFinishCookingModeEvent(recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "finishCookingMode").run {
            addGtmParams("finish", "$recipeId|$recipeName", "cooking mode")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendOpenTimerEvent(recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "openTimer").run {
            addGtmParams("open timer", "$recipeId|$recipeName", "cooking mode")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}
