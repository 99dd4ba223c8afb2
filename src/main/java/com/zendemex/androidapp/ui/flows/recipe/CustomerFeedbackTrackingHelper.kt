/*
 * Builds analytics events for recipe ratings, comments and favorite clicks, and sends each one to
 * the Firebase tracker through HFAnalytics. Rating and comment events take the screen name from
 * the caller. Favorite events read it from the injected ScreenNameProvider. Week and subscription
 * values become parameters only when they are non-null.
 */
package com.zendemex.androidapp.ui.flows.recipe

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class CustomerFeedbackTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {

    /**
     * This is a getter, so the provider is asked again on every access and not once at
     * construction.
     */
    private val screenName get() = screenNameProvider.getScreenName()

    fun sendRateRecipeEvent(
        screenName: String,
        recipeName: String,
        recipeId: String,
        author: String,
        stars: Int,
        hfWeek: String? = null,
        subscriptionId: String? = null
    ) {
        // The star count is part of the event name, so a 4-star rating is sent as "recipeRate4"
        // with the GTM action "Rating Submitted - 4".
        val analyticsEvent = AnalyticsEvent(screenName, "recipeRate$stars")
        if (hfWeek != null) {
            analyticsEvent.addParameter("hfWeek", hfWeek)
        }
        if (subscriptionId != null) {
            analyticsEvent.addParameter("subscriptionID", subscriptionId)
        }
        analyticsEvent.addGtmParams(
            "Rating Submitted - $stars",
            "$recipeName|$recipeId",
            "Recipe Rating",
        )
        analyticsEvent.addParameter("author", author)
        analyticsEvent.addParameter("recipeName", recipeName)
        analyticsEvent.addParameter("recipeID", recipeId)
        analyticsEvent.addParameter("rating", stars)
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    fun sendCommentSubmittedEvent(
        screenName: String,
        recipeName: String,
        recipeId: String,
        stars: Int,
        hfWeek: String?,
        subscriptionId: String?
    ) {
        // The event name is empty, so the event is identified only by its GTM action, label and
        // category.
        val analyticsEvent = AnalyticsEvent(screenName, "")
        if (hfWeek != null) {
            analyticsEvent.addParameter("hfWeek", hfWeek)
        }
        if (subscriptionId != null) {
            analyticsEvent.addParameter("subscriptionID", subscriptionId)
        }
        // Only this call passes the extra false argument. The other calls leave that position to
        // the default of addGtmParams.
        analyticsEvent.addGtmParams(
            "Comment Submitted - $stars",
            "$recipeName|$recipeId",
            "Recipe Rating",
            false,
        )
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    fun sendUndoUnfavoriteClickEvent(recipeName: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "recipeUndoUnfavorite")
        // The GTM fields are set by hand as plain parameters here, instead of through
        // addGtmParams.
        analyticsEvent.addParameter("event", "gaEventTrigger")
        analyticsEvent.addParameter("gaEventNonInteraction", false)
        analyticsEvent.addParameter("event_category", "recipe")
        analyticsEvent.addParameter("event_action", "undo unfavorite")
        // The label joins the recipe name with the screen name read back from the event, separated
        // by a pipe.
        analyticsEvent.addParameter("event_label", "$recipeName|${analyticsEvent.screenName}")
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    /**
     * The click type selects both names. ADD gives the event "recipeFavorite" and the action
     * "favorite". REMOVE gives "recipeUnfavorite" and "unfavorite".
     */
    fun sendFavoriteClickEvent(recipeName: String, type: FavoriteClickType) {
        val analyticsEvent = AnalyticsEvent(
            screenName,
            if (type == FavoriteClickType.ADD) "recipeFavorite" else "recipeUnfavorite"
        )
        analyticsEvent.addGtmParams(
            if (type == FavoriteClickType.ADD) "favorite" else "unfavorite",
            "$recipeName|${analyticsEvent.screenName}",
            "recipe"
        )

        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    enum class FavoriteClickType {
        ADD,
        REMOVE
    }
}
