/*
 * Sends account-settings analytics events to Firebase through HFAnalytics, and acts as a
 * ScreenNameTracker by forwarding to the wrapped screenTracker. Each send method builds an
 * AnalyticsEvent, configures it inside a withGa4 block tagged with a Tribe, adds event, category,
 * action and label parameters, and then sends the block's receiver to FirebaseTracker only. The
 * save and password events read their screen name from screenTracker when they are called.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class EditAccountTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker {
    /**
     * This is read through on every access, so events use whatever name screenTracker reports at
     * the moment they are built.
     */
    override val screenName: String
        get() = screenTracker.screenName

    fun sendSaveAccountChangesEvent() {
        AnalyticsEvent(screenName, "Settings_SaveAccountChanges")
            .withGa4(Tribe.WAC) {
                addParameter("event", "Settings_SaveAccountChanges")
                addParameter("event_name", "Settings_SaveAccountChanges")
                addParameter("event_category", "accountInformationSettings")
                addParameter("event_action", "saveAccountChanges")
                addParameter("event_label", "None")
                // The send happens after all parameters are added, so the sent object carries
                // them; this here is the withGa4 block receiver, not the helper.
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    fun sendStartEditPasswordEvent() {
        AnalyticsEvent(screenName, "PasswordReset_SetNewPasswordStart")
            .withGa4(Tribe.CONVERSIONS) {
                // Unlike the other two events, this one has no event_name parameter and is tagged
                // with the CONVERSIONS tribe instead of WAC.
                val parameters: Map<String, String> = hashMapOf(
                    "event" to "PasswordReset_SetNewPasswordStart",
                    "event_label" to "None",
                    "event_category" to "accountInformationSettings",
                    "event_action" to "startEditPassword"
                )
                addParameters(parameters)
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    fun sendConnectToFacebookEvent() {
        // This event uses the fixed screen name "Account Settings" rather than the screenName
        // property.
        AnalyticsEvent("Account Settings", "Settings_ConnectToFacebook")
            .withGa4(Tribe.WAC) {
                val parameters = mapOf(
                    "event" to "Settings_ConnectToFacebook",
                    "event_name" to "Settings_ConnectToFacebook",
                    "event_label" to "None",
                    "event_category" to "accountInformationSettings",
                    "event_action" to "connectToFacebook"
                )
                addParameters(parameters)
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    /**
     * Passes screenName and params, including a null params, to screenTracker unchanged.
     */
    override fun sendOpenScreenEvent(screenName: String, params: Map<String, String>?) {
        screenTracker.sendOpenScreenEvent(screenName, params)
    }

    companion object
}
