/*
 * Sends Firebase analytics events when a multiple-up recipe is selected or deselected. Both public
 * methods hand off to the private track method. It creates the event under the menu tribe and the
 * "My Deliveries" screen, runs the caller's block to add week, subscription, recipe and customer
 * parameters, and then sends the event.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class MultipleUpTrackingHelper(private val eventTracker: EventTracker) {

    fun sendSelectedMultipleUpEvent(
        subscriptionId: String,
        weekId: String,
        recipeId: String,
        customerId: String
    ) {
        // The recipe id is used as the event label and is also added as a recipe parameter below.
        // Only the event name and the action string differ from the deselect path.
        track(
            MENU_TRACKING_ACTION_SELECT_MEALS_MULTIPLE_UP_ADD,
            "selectMultipleUp",
            recipeId,
        ) {
            addHfWeek(weekId)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
            addParameter(KEY_CUSTOMER_ID, customerId)
        }
    }

    fun sendDeselectMultipleUpEvent(
        subscriptionId: String,
        weekId: String,
        recipeId: String,
        customerId: String
    ) {
        track(
            MENU_TRACKING_ACTION_SELECT_MEALS_MULTIPLE_UP_REMOVE,
            "deselectMultipleUp",
            recipeId,
        ) {
            addHfWeek(weekId)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
            addParameter(KEY_CUSTOMER_ID, customerId)
        }
    }

    // Builds a multiple-up event on the My Deliveries screen, lets the caller add parameters and sends it to Firebase
    private fun track(
        eventName: String,
        action: String,
        label: String,
        params: EventTracker.EventBuilder.() -> Unit
    ) {
        // The fourth argument is the same for both events, so only the event name, the action and
        // the label tell an add apart from a remove.
        val builder = eventTracker.create(
            Tribe.MENU,
            "My Deliveries",
            eventName,
            MENU_TRACKING_LABEL_MULTIPLE_UP,
            action,
            label,
        )
        // The parameter block runs on the builder before send, so everything it adds is part of
        // the sent event.
        builder.params()
        builder.send(FirebaseTracker::class)
    }

    companion object {
        private const val MENU_TRACKING_ACTION_SELECT_MEALS_MULTIPLE_UP_ADD = "SelectMeals_MultipleUpAdd"
        private const val MENU_TRACKING_ACTION_SELECT_MEALS_MULTIPLE_UP_REMOVE = "SelectMeals_MultipleUpRemove"
        private const val MENU_TRACKING_LABEL_MULTIPLE_UP = "multipleUp"
        private const val KEY_CUSTOMER_ID = "customer_id"
    }
}
