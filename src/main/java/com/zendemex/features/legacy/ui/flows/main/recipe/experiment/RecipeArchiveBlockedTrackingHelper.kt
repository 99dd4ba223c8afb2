/*
 * Builds and sends the three analytics events for the blocking popup: opened, closed, and continue
 * tapped. Each method creates an AnalyticsEvent from the caller's screen name and a fixed event
 * name. It then adds a GA4 parameter map under the conversions tribe, whose event key repeats that
 * name. Sending happens inside the withGa4 block, with FirebaseTracker passed as the target
 * tracker.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class RecipeArchiveBlockedTrackingHelper(private val hfAnalytics: HFAnalytics) {

    fun sendOpenBlockingDialogEvent(screenName: String) {
        // All three events share this category; only the action and the event name tell them
        // apart.
        AnalyticsEvent(screenName, OPEN_BLOCKING_DIALOG_EVENT).withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to OPEN_BLOCKING_DIALOG_EVENT,
                    "event_category" to "recipeArchiveBlock",
                    "event_action" to "moreRecipes",
                    "event_label" to ""
                )
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendBlockingDialogCloseClickedEvent(screenName: String) {
        // Same parameter shape as the open event, with the close action instead.
        val event = AnalyticsEvent(screenName, BLOCKING_DIALOG_CLOSE_EVENT)
        event.withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to BLOCKING_DIALOG_CLOSE_EVENT,
                    "event_category" to "recipeArchiveBlock",
                    "event_action" to "moreRecipesClose",
                    "event_label" to ""
                )
            )
            hfAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendBlockingDialogContinueClickedEvent(screenName: String) {
        AnalyticsEvent(screenName, BLOCKING_DIALOG_CONTINUE_EVENT).withGa4(Tribe.CONVERSIONS) {
            // The keys are listed in a different order here, but a HashMap keeps no insertion
            // order, so the resulting parameters are the same shape.
            addParameters(
                hashMapOf(
                    "event" to BLOCKING_DIALOG_CONTINUE_EVENT,
                    "event_action" to "moreRecipesContinue",
                    "event_category" to "recipeArchiveBlock",
                    "event_label" to ""
                )
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object {
        /**
         * Each name is used both as the AnalyticsEvent name and as the event parameter, so
         * changing a constant changes both.
         */
        private const val OPEN_BLOCKING_DIALOG_EVENT = "Cookbook_ArchiveBlockMoreRecipes"
        private const val BLOCKING_DIALOG_CLOSE_EVENT = "Cookbook_ArchiveBlockMoreRecipesClose"
        private const val BLOCKING_DIALOG_CONTINUE_EVENT = "Cookbook_ArchiveBlockMoreRecipesContinue"
    }
}
