/*
 * Sends analytics events for the box downgrade confirmation popup to the Firebase tracker. Each
 * public method covers one moment (shown, confirmed or cancelled) and calls the private track
 * helper. That helper builds an event with the menu tribe, a fixed category and the current screen
 * name, then applies extra parameters. Every event gets its event name, week and subscription id
 * as parameters. Its label joins the week id and subscription id with " | ".
 */
package com.zendemex.features.food.seamlessboxdowngrade.domain.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.utils.EventTracker

class BoxDowngradeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val eventTracker: EventTracker
) {
    private companion object {
        internal const val EVENT_SCREEN_OPEN = "SelectMeals_SubmitPopupShow"
        internal const val EVENT_SCREEN_SUBMIT = "SelectMeals_SubmitPopupSubmit"
        internal const val EVENT_SCREEN_CANCEL = "SelectMeals_SubmitPopupCancel"

        internal const val SUBMIT_MEAL_CHOICE_POP_UP = "submitMealChoicePopUp"
        internal const val LABEL_ACTION_SELECTION_BACK = "X | Back"
    }

    /**
     * The screen name is read from the provider on each access, so every event uses the screen
     * name that is current when it is built.
     */
    private val screenName: String
        get() = screenNameProvider.getScreenName()

    fun onOpenBoxDowngradeConfirmation(weekId: WeekId) {
        track(
            EVENT_SCREEN_OPEN,
            "Impression",
            "${weekId.id} | ${weekId.subscriptionId}"
        ) {
            addEventName(EVENT_SCREEN_OPEN)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }

    fun onBoxDowngradeConfirmed(weekId: WeekId) {
        track(
            EVENT_SCREEN_SUBMIT,
            "Submit",
            "${weekId.id} | ${weekId.subscriptionId}"
        ) {
            addEventName(EVENT_SCREEN_SUBMIT)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }

    fun onBoxDowngradeCancelled(weekId: WeekId) {
        track(
            EVENT_SCREEN_CANCEL,
            "Cancel",
            "${weekId.id} | ${weekId.subscriptionId} | $LABEL_ACTION_SELECTION_BACK"
        ) {
            addEventName(EVENT_SCREEN_CANCEL)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }

    private fun track(
        event: String,
        eventAction: String,
        eventLabel: String,
        additionalParams: EventTracker.EventBuilder.() -> Unit,
    ) {
        // The caller's lambda runs on the builder after the base fields are set and before send,
        // so it can add parameters to the event. The finished event is sent to the Firebase
        // tracker.
        eventTracker.create(
            tribe = Tribe.MENU,
            screenName = screenName,
            event = event,
            eventCategory = SUBMIT_MEAL_CHOICE_POP_UP,
            eventAction = eventAction,
            eventLabel = eventLabel
        ).apply(additionalParams).send(FirebaseTracker::class)
    }

    private fun EventTracker.EventBuilder.addEventName(eventName: String) {
        addParameter("event_name", eventName)
    }
}
