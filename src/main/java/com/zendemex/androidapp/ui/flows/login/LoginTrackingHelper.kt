/*
 * Sends login and registration analytics events for a given provider to AdjustTracker and
 * FirebaseTracker through HFAnalytics. Each method maps the provider to an event name and takes
 * the screen name from ScreenNameTracker. It then adds GTM parameters in the "profile" category,
 * with the provider's socialId as the label, and dispatches the event. The two methods differ only
 * in event names, action code and GTM action.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.auth.model.SocialProvider
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * The three constructor properties satisfy the ScreenNameTracker contract, whose screenName is
 * read for every event built here.
 */
class LoginTrackingHelper constructor(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendLoginEvent(label: SocialProvider) {
        val event = AnalyticsEvent(
            screenName = screenName,
            eventName = when (label) {
                SocialProvider.GOOGLE -> "googleLogin"
                SocialProvider.FACEBOOK -> "facebookLogin"
                SocialProvider.EMAIL -> "emailLogin"
                else -> error("Doesn't match any type. Should be EMAIL,GOOGLE or FACEBOOK")
            },
            action = "quart9"
        )
        event.addGtmParams(
            gaEventAction = "login",
            gaEventLabel = label.socialId,
            gaEventCategory = "profile"
        )
        HFAnalytics.send(event, AdjustTracker::class, FirebaseTracker::class)
    }

    fun sendRegisterEvent(label: SocialProvider) {
        val event = AnalyticsEvent(
            screenName = screenName,
            eventName = when (label) {
                SocialProvider.GOOGLE -> "googleRegistered"
                SocialProvider.FACEBOOK -> "facebookRegistered"
                SocialProvider.EMAIL -> "emailRegistered"
                else -> error("Doesn't match any type. Should be EMAIL,GOOGLE or FACEBOOK")
            },
            action = "4tbt01"
        )
        event.addGtmParams(
            gaEventAction = "registered",
            gaEventLabel = label.socialId,
            gaEventCategory = "profile"
        )
        HFAnalytics.send(event, AdjustTracker::class, FirebaseTracker::class)
    }
}
