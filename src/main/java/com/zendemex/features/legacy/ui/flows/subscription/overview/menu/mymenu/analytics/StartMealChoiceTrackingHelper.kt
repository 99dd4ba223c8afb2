/*
 * Sends one Firebase event under the menu tribe and the "My Deliveries" screen. The event marks
 * the start of meal choice for one week of a subscription.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class StartMealChoiceTrackingHelper(private val eventTracker: EventTracker) {

    fun sendStartMealChoiceEvent(
        subscriptionId: String,
        weekId: String,
        customerId: String
    ) {
        // The label joins the week and the subscription with a spaced pipe. For example, week W1
        // and subscription 42 give "W1 | 42". The same ids are also added below as separate
        // parameters.
        eventTracker.create(
            Tribe.MENU,
            "My Deliveries",
            MENU_TRACKING_ACTION_SELECT_MEALS_START_FROM_MANAGE_WEEK,
            MENU_TRACKING_LABEL_START_MEAL_CHOICE,
            MENU_TRACKING_NOT_SAFE_START,
            "$weekId | $subscriptionId"
        )
            .apply {
                addHfWeek(weekId)
                addSubscriptionId(subscriptionId)
                // The customer id is sent only as a parameter, never in the label.
                addParameter(KEY_CUSTOMER_ID, customerId)
            }
            .send(FirebaseTracker::class)
    }

    companion object {
        private const val MENU_TRACKING_ACTION_SELECT_MEALS_START_FROM_MANAGE_WEEK = "SelectMeals_StartFromManageWeek"
        private const val MENU_TRACKING_LABEL_START_MEAL_CHOICE = "StartMealChoice"
        private const val MENU_TRACKING_NOT_SAFE_START = "start"
        private const val KEY_CUSTOMER_ID = "customer_id"
    }
}
