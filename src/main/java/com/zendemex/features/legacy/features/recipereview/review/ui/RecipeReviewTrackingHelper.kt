/*
 * Sends recipe-review analytics events to the Firebase tracker, one when a review is submitted and
 * one when the user picks a sharing app. Both events take their screen name from the delegated
 * ScreenNameTracker. Each method builds an AnalyticsEvent, adds GA4 parameters under the
 * conversions tribe, and sends it inside the withGa4 block.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Implements ScreenNameTracker by delegating to screenTracker, so every screenName read below
 * resolves through that object.
 */
class RecipeReviewTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    companion object

    fun trackRecipeReviewSubmitButtonClick(menuWeek: String, recipeId: String) {
        AnalyticsEvent(screenName, "FindRecipes_SubmitRecipeImage").withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to "gaEventTrigger",
                    "event_action" to "contentCreated",
                    "event_label" to "$menuWeek|$recipeId",
                    "event_category" to "Recipe Rating",
                    "menu_week_recipe_id" to "$menuWeek|$recipeId",
                    "social_sharing_action" to "Recipe Rating | contentCreated"
                )
            )
            // Sends the withGa4 block's receiver, the object the parameters were just added to, so
            // the send has to stay after addParameters.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Known package names become readable labels, e.g. "com.whatsapp" gives "Whatsapp"; any other
     * package name is reported unchanged.
     */
    fun trackUserSocialShareSelection(channel: String) {
        // Maps the chosen app's package name to a readable channel name
        val socialSharingMethod = when (channel) {
            "com.facebook.katana" -> "Facebook"
            "com.twitter.android" -> "Twitter"
            "com.instagram.android" -> "Instagram"
            "com.facebook.orca" -> "Messenger"
            "com.whatsapp" -> "Whatsapp"
            else -> channel
        }

        AnalyticsEvent(screenName, "FindRecipes_SocialSharingMethodClick").withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "clicked_social_sharing_method" to socialSharingMethod,
                    "event_label" to socialSharingMethod,
                    "event_category" to "Recipe Rating",
                    "event_action" to "clickSocialSharingMethod",
                    "event" to "FindRecipes_SocialSharingMethodClick"
                )
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
