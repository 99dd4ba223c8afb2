/*
 * Reports the three blocking-popup interactions to analytics: opening, closing and continuing.
 * Each method builds an AnalyticsEvent from the caller's screen name and the shared event name,
 * then adds GTM params with an action-specific label and an empty value. It sends the event only
 * to FirebaseTracker. The class holds no state, so the calls are independent and can come in any
 * order.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

internal class RecipeArchiveBlockedTrackingHelper {

    fun sendOpenBlockingDialogEvent(screenName: String) {
        AnalyticsEvent(
            screenName,
            EVENT_NAME
        ).apply {
            // Only this label tells the three events apart, since screen name and event name are
            // the same for all of them.
            addGtmParams(EVENT_NAME_LABEL_MORE_RECIPES, EMPTY_STRING)
            // Sending inside apply happens after the params are added, so the event goes out
            // complete.
            HFAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendBlockingDialogCloseClickedEvent(screenName: String) {
        AnalyticsEvent(
            screenName,
            EVENT_NAME
        ).apply {
            addGtmParams(EVENT_NAME_LABEL_MORE_RECIPES_CLOSE, EMPTY_STRING)
            HFAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendBlockingDialogContinueClickedEvent(screenName: String) {
        AnalyticsEvent(
            screenName,
            EVENT_NAME
        ).apply {
            addGtmParams(EVENT_NAME_LABEL_MORE_RECIPES_CONTINUE, EMPTY_STRING)
            HFAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val EVENT_NAME = "recipeArchiveBlock"
        private const val EVENT_NAME_LABEL_MORE_RECIPES = "moreRecipes"
        private const val EVENT_NAME_LABEL_MORE_RECIPES_CLOSE = "moreRecipesClose"
        private const val EVENT_NAME_LABEL_MORE_RECIPES_CONTINUE = "moreRecipesContinue"
    }
}
