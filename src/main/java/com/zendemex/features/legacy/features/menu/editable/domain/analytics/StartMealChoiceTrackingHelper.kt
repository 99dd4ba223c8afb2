/*
 * Reports that a customer started choosing meals from the manage-week screen, as a single
 * MENU-tribe event built by EventTracker and sent only to the Firebase tracker.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class StartMealChoiceTrackingHelper(private val eventTracker: EventTracker) {

    fun sendStartMealChoiceEvent(subscriptionId: String, weekId: String, customerId: String) {
        // The last create argument joins week and subscription with a spaced pipe, for example w |
        // s. Both values are also added as separate parameters, along with the customer id.
        eventTracker.create(
            Tribe.MENU,
            EVENT_CATEGORY,
            START_MEAL_CHOICE_EVENT,
            "StartMealChoice",
            START_MEAL_CHOICE_ACTION,
            "$weekId | $subscriptionId"
        ).apply {
            addHfWeek(weekId)
            addSubscriptionId(subscriptionId)
            addParameter("customer_id", customerId)
        }.send(FirebaseTracker::class)
    }

    companion object {
        private const val EVENT_CATEGORY = "My Deliveries"
        private const val START_MEAL_CHOICE_EVENT = "SelectMeals_StartFromManageWeek"
        private const val START_MEAL_CHOICE_ACTION = "start"
    }
}
