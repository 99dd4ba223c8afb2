/*
 * Turns a PasswordlessEvent into a Login_CTA_Click analytics event and sends it. Only the event's
 * action string varies and becomes the GTM event action; screen, category and label are the same
 * for every event.
 */
package com.zendemex.features.passwordlesslogin.error.domain

import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class PasswordlessLoginTrackingHelper(
    private val hfAnalytics: HFAnalytics
) {

    fun sendPasswordlessEvent(event: PasswordlessEvent) {
        AnalyticsEvent(
            screenName = "Login",
            eventName = "Login_CTA_Click"
        ).run {
            addGtmParams(
                gaEventAction = event.action,
                gaEventCategory = "registration",
                gaEventLabel = "loginWithoutPassword"
            )
            addTribe(Tribe.CONVERSIONS)
            // Inside run, this is the built AnalyticsEvent, so the GTM params and tribe added
            // above go to send together with the FirebaseTracker class.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
