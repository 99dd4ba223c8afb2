/*
 * Builds and sends analytics events for the onboarding flow. Each method creates an AnalyticsEvent
 * with a screen name and the "onboarding" category, attaches an action id and a label through
 * addGtmParams, and passes it to HFAnalytics with FirebaseTracker as the target. The three
 * constructor properties exist to satisfy ScreenNameTracker, and none of the methods here read
 * them. The methods share no state and can be called in any order.
 */
package com.zendemex.androidapp.ui.flows.useronboarding

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class UserOnboardingTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Sent from the initial screen with the action "start". The label is empty because no page
     * applies.
     */
    fun sendOnboardingFlowStartedEvent() {
        val actionId = "start"
        val label = ""
        val event = AnalyticsEvent("onboardingInitialscreen", "onboarding")
        event.addGtmParams(actionId, label)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The label is the page index as text, so swiping to page 2 sends "2". The final-page event
     * uses the same "page" action and is told apart only by its screen name.
     */
    fun sendSwipeToOnboardingPageEvent(page: Int) {
        val actionId = "page"
        val label = page.toString()
        val event = AnalyticsEvent("onboardingStepscreen", "onboarding")
        event.addGtmParams(actionId, label)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendFinalOnboardingPageEvent(page: Int) {
        val actionId = "page"
        val label = page.toString()
        val event = AnalyticsEvent("onboardingFinalscreen", "onboarding")
        event.addGtmParams(actionId, label)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Uses the same step-screen name as page swipes, but with the action "skip" and an empty
     * label.
     */
    fun sendUserSkippedOnboardingEvent() {
        val actionId = "skip"
        val label = ""
        val event = AnalyticsEvent("onboardingStepscreen", "onboarding")
        event.addGtmParams(actionId, label)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendLoginClickedEvent() {
        val actionId = "login"
        val label = ""
        val event = AnalyticsEvent("onboardingInitialscreen", "onboarding")
        event.addGtmParams(actionId, label)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Marks completion on the final screen with the action "viewOurPlans" and an empty label.
     */
    fun sendOnboardingCompletedEvent() {
        val actionId = "viewOurPlans"
        val label = ""
        val event = AnalyticsEvent("onboardingFinalscreen", "onboarding")
        event.addGtmParams(actionId, label)
        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
