/*
 * Reports when a customer adds or removes a multiple-up choice on a recipe in the delivery menu.
 * Both methods create a MENU-tribe event through EventTracker with the shared category and action
 * field. They attach the week, subscription, recipe and customer ids and send the event only to
 * the Firebase tracker.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class MultipleUpTrackingHelper(private val eventTracker: EventTracker) {

    fun sendSelectedMultipleUpEvent(subscriptionId: String, weekId: String, recipeId: String, customerId: String) {
        // The recipe id is passed as the last create argument and again through addRecipeId, so it
        // appears in both places.
        eventTracker.create(
            Tribe.MENU,
            EVENT_CATEGORY,
            "SelectMeals_MultipleUpAdd",
            ACTION_FIELD,
            "selectMultipleUp",
            recipeId
        ).apply {
            addHfWeek(weekId)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
            addParameter("customer_id", customerId)
        }.send(FirebaseTracker::class)
    }

    /**
     * Mirrors the select method; only the event name and the action value differ.
     */
    fun sendDeselectMultipleUpEvent(subscriptionId: String, weekId: String, recipeId: String, customerId: String) {
        eventTracker.create(
            Tribe.MENU,
            EVENT_CATEGORY,
            "SelectMeals_MultipleUpRemove",
            ACTION_FIELD,
            "deselectMultipleUp",
            recipeId
        ).apply {
            addHfWeek(weekId)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
            addParameter("customer_id", customerId)
        }.send(FirebaseTracker::class)
    }

    companion object {
        /**
         * Both events share this category, so added and removed choices report under the same one.
         */
        private const val EVENT_CATEGORY = "My Deliveries"
        private const val ACTION_FIELD = "multipleUp"
    }
}
