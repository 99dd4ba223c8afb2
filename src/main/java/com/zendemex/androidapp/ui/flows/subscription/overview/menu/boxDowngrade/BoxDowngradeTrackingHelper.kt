/*
 * Sends analytics events to the Firebase tracker for the box downgrade confirmation: one when it
 * is shown, one when it is confirmed and one when it is cancelled. Each public method fills in an
 * action label, an interaction flag and box info, then calls send. Send builds one AnalyticsEvent
 * with fixed GTM parameters.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.boxDowngrade

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class BoxDowngradeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {

    /**
     * The screen name is read again on every send, so each event carries the screen current at
     * that moment.
     */
    private val screenName: String get() = screenNameProvider.getScreenName()

    fun onOpenBoxDowngradeConfirmation(subscriptionId: String, weekId: String) {
        send(
            eventActionLabel = "Impression",
            isNonInteraction = true,
            boxInfo = listOf(subscriptionId, weekId)
        )
    }

    fun onBoxDowngradeConfirmed(subscriptionId: String, weekId: String) {
        send(
            eventActionLabel = "Submit",
            isNonInteraction = false,
            boxInfo = listOf(subscriptionId, weekId)
        )
    }

    fun onBoxDowngradeCancelled(subscriptionId: String, weekId: String) {
        send(
            eventActionLabel = "Cancel",
            isNonInteraction = false,
            boxInfo = listOf(subscriptionId, weekId, "Back")
        )
    }

    private fun send(eventActionLabel: String, isNonInteraction: Boolean, boxInfo: List<String>) {
        AnalyticsEvent(screenName, "gaEventTrigger").apply {
            addGtmParams(
                eventActionLabel,
                boxInfo.joinToString("|"),
                "submitMealChoicePopUp",
                isNonInteraction
            )
        }.run {
            HFAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
