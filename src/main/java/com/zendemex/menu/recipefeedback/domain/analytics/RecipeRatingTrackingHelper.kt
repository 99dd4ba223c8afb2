/*
 * Sends recipe rating analytics to Firebase through EventTracker: rating submitted, comment
 * submitted and comment clicked. Each event uses the MENU tribe and the Recipe Rating category and
 * carries the week as hf_week. Callers supply the screen name for both submit events, while
 * comment clicks always use My Deliveries.
 */
package com.zendemex.menu.recipefeedback.domain.analytics

import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class RecipeRatingTrackingHelper(
    private val eventTracker: EventTracker
) {

    fun sendCommentSubmittedEvent(screenName: String, recipeId: String, weekId: String, rating: Int) {
        // The label puts spaces around the separator, so week w1 and recipe r1 give w1 | r1,
        // whereas the rating event gives w1|r1.
        eventTracker.create(Tribe.MENU, screenName, "Review_RecipeCommentSubmit", "Recipe Rating", "Comment",
            "$weekId | $recipeId")
            .apply {
                addParameter("event_name", "Review_RecipeCommentSubmit")
                addParameter("recipe_id", recipeId)
                addParameter("hf_week", weekId)
                addParameter("score", rating)
                send(FirebaseTracker::class)
            }
    }

    fun sendRateRecipeEvent(screenName: String, recipeId: String, weekId: String, rating: Int) {
        eventTracker.create(Tribe.MENU, screenName, "Review_RecipeRatingSubmit", "Recipe Rating", "Rating Submitted",
            "$weekId|$recipeId")
            .apply {
                addParameter("recipe_id", recipeId)
                addParameter("hf_week", weekId)
                addParameter("score", rating)
                send(FirebaseTracker::class)
            }
    }

    /**
     * The delivery date id serves as both the event label and the hf_week parameter.
     */
    fun sendCommentClickedEvent(deliveryDateId: String) {
        eventTracker.create(Tribe.MENU, ScreenName.MY_DELIVERIES.value, "Review_RecipeCommentClick", "Recipe Rating",
            "Comment Clicked", deliveryDateId)
            .apply {
                addParameter("hf_week", deliveryDateId)
                send(FirebaseTracker::class)
            }
    }

    /**
     * Screen display names; within this class only MY_DELIVERIES is read.
     */
    enum class ScreenName(val value: String) {
        FINAL_COOKING_STEP("Final Cooking Step"),
        RECIPE_RATING("Recipe Rating"),
        MY_DELIVERIES("My Deliveries")
    }
}
