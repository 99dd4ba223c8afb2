/*
 * Sends onboarding analytics events to the Firebase tracker. Each public method picks an action
 * constant and passes the screen name and label to sendEvent. sendEvent builds one AnalyticsEvent
 * with a fixed category and adds four parameters.
 */
package com.zendemex.androidapp.ui.flows.onboarding

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker

class OnboardingTrackingHelper {

    companion object {
        /**
         * Used twice: as the event's category and again as the event_category parameter.
         */
        const val EVENT_CATEGORY = "onboarding"
        const val KEY_EVENT_LABEL = "event_label"
        const val KEY_EVENT_ACTION = "event_action"
        const val KEY_EVENT_CATEGORY = "event_category"
        const val KEY_EVENT = "event"
        const val ACTION_OPEN_PAGE = "page"
        const val ACTION_LOGIN = "login"
        const val ACTION_TELL_ME_MORE = "tellMeMore"
        const val ACTION_SELECT_PLAN = "selectPlan"
        const val ACTION_COUNTRY_SELECTOR = "countrySelector"
        /**
         * Sent as the value of the event parameter on every event.
         */
        const val TRIGGER_VALUE = "gaEventTrigger"
    }

    fun sendOnScreenDisplayedEvent(screenName: String, label: String) {
        sendEvent(screenName, label, ACTION_OPEN_PAGE)
    }

    fun sendOnLoginClickEvent(screenName: String, label: String) {
        sendEvent(screenName, label, ACTION_LOGIN)
    }

    fun sendOnTellMeMoreClickEvent(screenName: String, label: String) {
        sendEvent(screenName, label, ACTION_TELL_ME_MORE)
    }

    fun sendOnSelectPlanClickEvent(screenName: String, label: String) {
        sendEvent(screenName, label, ACTION_SELECT_PLAN)
    }

    fun sendOnCountrySelectorClickEvent(screenName: String, label: String) {
        sendEvent(screenName, label, ACTION_COUNTRY_SELECTOR)
    }

    private fun sendEvent(screenName: String, label: String, action: String) {
        // with makes the new event the receiver, so addParameter and this refer to it.
        with(
            AnalyticsEvent(screenName = screenName, category = EVENT_CATEGORY)
        ) {
            addParameter(KEY_EVENT_ACTION, action)
            addParameter(KEY_EVENT_LABEL, label)
            addParameter(KEY_EVENT, TRIGGER_VALUE)
            addParameter(KEY_EVENT_CATEGORY, EVENT_CATEGORY)
            // The event gets all its parameters before this call and goes only to FirebaseTracker.
            HFAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
