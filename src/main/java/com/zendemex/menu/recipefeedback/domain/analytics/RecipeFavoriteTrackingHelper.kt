/*
 * Builds recipe favorite, unfavorite and undo-unfavorite analytics events and sends each one only
 * to the Firebase tracker. Each event is created with the screen name read when the method is
 * called. Its label joins the recipe name and the event's screen name.
 */
package com.zendemex.menu.recipefeedback.domain.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider

class RecipeFavoriteTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hFAnalytics: HFAnalytics
) {

    /**
     * A getter rather than a stored value, so each event uses the screen name current at send
     * time.
     */
    private val screenName get() = screenNameProvider.screenName

    fun sendUndoUnFavoriteClickEvent(recipeName: String) {
        AnalyticsEvent(screenName, "recipeUndoUnfavorite").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "recipe")
            addParameter("event_action", "undo unfavorite")
            // this.screenName is the event's own property; recipe Pasta with screen name Home
            // gives the label Pasta|Home.
            addParameter("event_label", "$recipeName|${this.screenName}")
            hFAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendFavoriteClickEvent(recipeId: String, recipeName: String, favoriteClickType: FavoriteClickType) {
        // Any value other than ADD, that is REMOVE, is reported as an unfavorite.
        val isAdd = favoriteClickType == FavoriteClickType.ADD
        AnalyticsEvent(screenName, if (isAdd) "recipeFavorite" else "recipeUnfavorite").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("gaEventNonInteraction", false)
            addParameter("event_category", "recipe")
            addParameter("event_action", if (isAdd) "favorite" else "unfavorite")
            addParameter("event_label", "$recipeName|${this.screenName}")
            // Unlike the undo event, this event also carries the recipe id.
            addParameter("recipe_id", recipeId)
            hFAnalytics.send(this, FirebaseTracker::class)
        }
    }

    enum class FavoriteClickType {
        ADD,
        REMOVE
    }
}
