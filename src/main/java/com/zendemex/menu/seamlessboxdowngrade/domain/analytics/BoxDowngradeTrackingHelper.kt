/*
 * Sends three analytics events for a confirmation popup: shown, submitted and cancelled. Each
 * public method passes a fixed event name, an action and a label built from the WeekId to the
 * private track. track builds one event in the submitMealChoicePopUp category and adds the
 * event_name, week and subscription parameters. It then sends the event only to the Firebase
 * tracker. The screen name is read from the provider each time an event is built.
 */
package com.zendemex.menu.seamlessboxdowngrade.domain.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.utils.EventTracker

class BoxDowngradeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val eventTracker: EventTracker
) {

    /**
     * This is a getter rather than a stored value, so each event records the screen name that is
     * current when it is sent.
     */
    private val screenName: String get() = screenNameProvider.screenName

    fun onOpenBoxDowngradeConfirmation(weekId: WeekId) {
        track(
            event = "SelectMeals_SubmitPopupShow",
            eventAction = "Impression",
            eventLabel = "${weekId.id} | ${weekId.subscriptionId}"
        ) {
            addEventName("SelectMeals_SubmitPopupShow")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }

    fun onBoxDowngradeConfirmed(weekId: WeekId) {
        track(
            event = "SelectMeals_SubmitPopupSubmit",
            eventAction = "Submit",
            eventLabel = "${weekId.id} | ${weekId.subscriptionId}"
        ) {
            addEventName("SelectMeals_SubmitPopupSubmit")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }

    fun onBoxDowngradeCancelled(weekId: WeekId) {
        track(
            event = "SelectMeals_SubmitPopupCancel",
            eventAction = "Cancel",
            eventLabel = "${weekId.id} | ${weekId.subscriptionId} | X | Back"
        ) {
            addEventName("SelectMeals_SubmitPopupCancel")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }

    private fun track(
        event: String,
        eventAction: String,
        eventLabel: String,
        additionalParams: EventTracker.EventBuilder.() -> Unit
    ) {
        val builder = eventTracker.create(
            tribe = Tribe.MENU,
            screenName = screenName,
            event = event,
            eventCategory = "submitMealChoicePopUp",
            eventAction = eventAction,
            eventLabel = eventLabel
        ).apply {
            // Runs the caller's lambda on the builder so its extra parameters are attached before
            // send.
            additionalParams()
        }
        builder.send(FirebaseTracker::class)
    }

    /**
     * Repeats the event value as a custom event_name parameter.
     */
    private fun EventTracker.EventBuilder.addEventName(eventName: String) {
        addParameter("event_name", eventName)
    }
}
