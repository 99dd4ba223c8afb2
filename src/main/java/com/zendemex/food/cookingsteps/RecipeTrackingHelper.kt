/*
 * Builds analytics events for recipe and cooking-mode actions and passes each one to HFAnalytics
 * with FirebaseTracker as the target. Screen-name calls go to the injected ScreenNameTracker
 * through delegation. The voice-control and cooking-mode events therefore use that tracker's
 * current screenName, while ingredient events always use "Recipe Home". Each method builds one
 * AnalyticsEvent, fills in its parameters and sends it in the same call, and the helper keeps no
 * state of its own between calls.
 */
package com.zendemex.food.cookingsteps

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Encapsulates tracking logic related to a recipe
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
        // The selection flag picks both this event name and the event_action value below, so a
        // deselect sends Cookbook_IngredientUnSelect with action unselect.
        val ingredientEvent = if (isSelected) {
            "Cookbook_IngredientSelect"
        } else {
            "Cookbook_IngredientUnSelect"
        }
        AnalyticsEvent("Recipe Home", ingredientEvent).withGa4(
            Tribe.CONVERSIONS
        ) {
            addParameters(
                hashMapOf(
                    "event" to ingredientEvent,
                    "recipe_id" to recipeId,
                    "recipe_name" to recipeName,
                    "ingredient_id" to ingredientId,
                    "ingredient_name" to ingredientName,
                    "event_category" to "ingredient",
                    "event_action" to if (isSelected) {
                        "select"
                    } else {
                        "unselect"
                    },
                    "event_label" to "$ingredientName|$recipeId|$recipeName"
                )
            )
            // The send happens inside the block given to withGa4, so the parameters added just
            // above are already on this event when it is sent.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendVoiceControlEnabledEvent(
        recipeId: String,
        recipeName: String,
        enabled: Boolean = true
    ) {
        // The event name is left empty, so the action is carried only by the event_action
        // parameter, as voiceControlEnabled or voiceControlDisabled.
        AnalyticsEvent(screenName, "").also {
            it.addParameter("event", "gaEventTrigger")
            it.addParameter("gaEventNonInteraction", false)
            it.addParameter("event_category", "cooking mode")
            it.addParameter(
                "event_action",
                if (enabled) {
                    "voiceControlEnabled"
                } else {
                    "voiceControlDisabled"
                }
            )
            // The label joins id and name with a pipe, so recipe r1 named Soup gives r1|Soup.
            it.addParameter(
                "event_label",
                "$recipeId|$recipeName"
            )
        }.also { event ->
            hfAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendVoiceControlRecognizedEvent(navigation: String, recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "").also {
            it.addParameter("event", "gaEventTrigger")
            it.addParameter("gaEventNonInteraction", false)
            it.addParameter("event_category", "cooking mode")
            it.addParameter(
                "event_action",
                "voiceControlRecognized"
            )
            // The navigation text comes first in the label, so navigation next for recipe r1 named
            // Soup gives next|r1|Soup.
            it.addParameter(
                "event_label",
                "$navigation|$recipeId|$recipeName"
            )
        }.also { event ->
            hfAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendStartCookingModeEvent(recipeId: String, recipeName: String) {
        // The start, finish and open-timer events share this shape: a named event, then
        // addGtmParams with an action string, the recipeId|recipeName string and "cooking mode".
        AnalyticsEvent(screenName, "startCookingMode").also {
            it.addGtmParams(
                "start",
                "$recipeId|$recipeName",
                "cooking mode"
            )
        }.also { event ->
            hfAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendFinishCookingModeEvent(recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "finishCookingMode").also {
            it.addGtmParams(
                "finish",
                "$recipeId|$recipeName",
                "cooking mode"
            )
        }.also { event ->
            hfAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendOpenTimerEvent(recipeId: String, recipeName: String) {
        AnalyticsEvent(screenName, "openTimer").also {
            it.addGtmParams(
                "open timer",
                "$recipeId|$recipeName",
                "cooking mode"
            )
        }.also { event ->
            hfAnalytics.send(event, FirebaseTracker::class)
        }
    }

    companion object
}
