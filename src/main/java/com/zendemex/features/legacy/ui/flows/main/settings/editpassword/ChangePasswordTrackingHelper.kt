/*
 * Sends the analytics event for saving a password and, through class delegation, exposes every
 * ScreenNameTracker member by forwarding it to the injected screenTracker. The save event carries
 * the same success event name both as its AnalyticsEvent name and in two GA4 parameters, and is
 * passed to hfAnalytics with FirebaseTracker as the target.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class ChangePasswordTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    /**
     * The presenter calls this at the start of each change password click, before any field is
     * validated or the request is made.
     */
    fun sendSavePasswordEvent(screenName: String) {
        val event = AnalyticsEvent(
            screenName = screenName,
            eventName = SETTINGS_CHANGE_PASSWORD_SUCCESS
        )

        // The parameters are added to the receiver of this withGa4 block, and that same receiver
        // is what gets sent; the label is always the fixed text None.
        event.withGa4(Tribe.WAC) {
            addParameter(EVENT, SETTINGS_CHANGE_PASSWORD_SUCCESS)
            addParameter(EVENT_NAME, SETTINGS_CHANGE_PASSWORD_SUCCESS)
            addParameter(EVENT_CATEGORY, "accountInformationSettings")
            addParameter(EVENT_ACTION, "savePassword")
            addParameter(EVENT_LABEL, "None")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object {
        private const val SETTINGS_CHANGE_PASSWORD_SUCCESS = "Settings_ChangePasswordSuccess"
        private const val EVENT = "event"
        private const val EVENT_NAME = "event_name"
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_LABEL = "event_label"
    }
}
