/*
 * Reports each step of the pause-reason survey as a GA4 analytics event that goes only to the
 * Firebase tracker. Each public method picks an event name and a pipe-separated action string. It
 * then passes them, with the caller's screen name and a PauseSurveyEventParams, to one private
 * builder. That builder adds fixed category fields and then the params' own map. The tracker holds
 * no state beyond the injected HFAnalytics, so its methods can be called in any order.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui

import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyEventParams
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class PauseSurveyTracker(
    private val hfAnalytics: HFAnalytics,
) {
    fun sendPopupDisplayedEvent(
        screenName: String,
        eventParams: PauseSurveyEventParams,
    ) {
        val eventAction = "pauseReasons|surveyPopUp|display"
        sendGAEvent(EVENT_POPUP, screenName, eventAction, eventParams)
    }

    fun sendPopupDismissedEvent(
        screenName: String,
        eventParams: PauseSurveyEventParams,
    ) {
        val eventAction = "pauseReasons|surveyPopUp|dismiss"
        sendGAEvent(EVENT_POPUP, screenName, eventAction, eventParams)
    }

    fun sendPopupOptionChangedEvent(
        screenName: String,
        eventParams: PauseSurveyEventParams,
    ) {
        // The action ends with the dotted reason path. For example, levelOne "price", levelTwo
        // "cost" and a blank levelThree give "pauseReasons|select|price.cost".
        val eventAction = "pauseReasons|select|${eventParams.reason}"
        sendGAEvent(EVENT_OPTION_CHANGED, screenName, eventAction, eventParams)
    }

    fun sendSubmitSurveyEventWithText(
        screenName: String,
        eventParams: PauseSurveyEventParams,
    ) {
        val eventAction = "pauseReasons|send|${eventParams.reason}"
        sendGAEvent(EVENT_SEND, screenName, eventAction, eventParams)
    }

    fun sendSuccessPopupDisplayedEvent(
        screenName: String,
        eventParams: PauseSurveyEventParams,
    ) {
        val eventAction = "pauseReasons|confirmationPopUp|display"
        sendGAEvent(EVENT_SUCCESS_POPUP, screenName, eventAction, eventParams)
    }

    private fun sendGAEvent(
        eventName: String,
        screenName: String,
        eventAction: String,
        parameters: PauseSurveyEventParams,
    ) {
        // Builds the event under Tribe.WAC. eventName fills both the event and event_name
        // parameters, and the survey params' map is added after the four fixed fields.
        AnalyticsEvent(screenName, eventName).withGa4(Tribe.WAC) {
            addParameter(PARAM_EVENT_CATEGORY, EVENT_CATEGORY)
            addParameter(PARAM_EVENT, eventName)
            addParameter(PARAM_EVENT_NAME, eventName)
            addParameter(PARAM_EVENT_ACTION, eventAction)
            addParameters(parameters.toEventParams())

            // Sending happens inside the builder block, after every parameter has been added, and
            // is limited to FirebaseTracker.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object {
        private const val PARAM_EVENT_CATEGORY = "event_category"
        private const val PARAM_EVENT = "event"
        private const val PARAM_EVENT_NAME = "event_name"
        private const val PARAM_EVENT_ACTION = "event_action"
        private const val EVENT_CATEGORY = "pauseReasons"
        private const val EVENT_POPUP = "Pause_surveyPopUp"
        private const val EVENT_OPTION_CHANGED = "Pause_surveySelectOption"
        private const val EVENT_SEND = "Pause_surveySubmit"
        private const val EVENT_SUCCESS_POPUP = "Pause_surveyConfirmationPopUp"
    }
}
