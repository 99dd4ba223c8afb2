/*
 * Sends the analytics event for the share-with-friends button, tagged with the current screen
 * name. All ScreenNameTracker members are delegated to the injected tracker, so screenName is read
 * from it.
 */
package com.zendemex.features.legacy.features.recipereview.sharenow.ui

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import com.zendemex.tracking.firebase.FirebaseTracker

class ShareNowTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    fun trackShareWithFriendsButtonClick(menuWeek: String, recipeId: String) {
        // The event label and menu_week_recipe_id both join week and recipe with a pipe, so week
        // "W10" and recipe "42" give "W10|42".
        AnalyticsEvent(screenName, "FindRecipes_ShareRecipeImage").withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to "gaEventTrigger",
                    "event_action" to "shareCreatedContent",
                    "event_label" to "$menuWeek|$recipeId",
                    "event_category" to "Recipe Rating",
                    "menu_week_recipe_id" to "$menuWeek|$recipeId",
                    "social_sharing_action" to "Recipe Rating | shareCreatedContent"
                )
            )
            // The event is handed to hfAnalytics with FirebaseTracker given as the target tracker
            // class.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}
