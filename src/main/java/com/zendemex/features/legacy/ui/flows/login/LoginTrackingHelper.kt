/*
 * Builds analytics events for login, sign-up and passwordless clicks and sends each one through
 * hfAnalytics, only to the tracker classes named in its send call. Screen-name tracking is
 * delegated to screenTracker, and sendLoginEvent uses the screenName that tracker holds. Each
 * method configures its event in apply blocks and sends it in also.
 */
package com.zendemex.features.legacy.ui.flows.login

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.withGa4
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker

/**
 * Screen-name calls go to screenTracker, so screenName below is the name that tracker holds.
 */
class LoginTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    /**
     * Sends two events. The first is a GA4 conversions event for Adjust and Firebase, whose method
     * and label come from label.socialId. The second is a successful_login event for Optimizely,
     * categorised by the current screenName.
     */
    fun sendLoginEvent(label: SocialProvider, userId: String? = null) {
        AnalyticsEvent("Login", "Login_Success")
            .apply {
                withGa4(Tribe.CONVERSIONS) {
                    addParameters(hashMapOf<String, Any>().apply {
                        put("event", "Login_Success")
                        put("login_method", label.socialId)
                        put("event_category", "profile")
                        put("event_action", "login")
                        put("event_label", label.socialId)
                    })
                }
            }
            .also {
                hfAnalytics.send(it, AdjustTracker::class, FirebaseTracker::class)
            }

        AnalyticsEvent(screenName, "successful_login", "successful_login")
            .apply {
                // True only for MAGIC_LINK. For example, a Google login sends false.
                addParameter("magic_link", label == SocialProvider.MAGIC_LINK)
            }
            .apply {
                userId?.let {
                    // Added only when a userId is supplied. The default null leaves it out.
                    addParameter("userIdParam", userId)
                }
            }
            .also {
                hfAnalytics.send(it, OptimizelyTracker::class)
            }
    }

    /**
     * Has the same shape as the first login event, but with category "Plans" and action
     * "registered". No Optimizely event is sent.
     */
    fun sendRegisterEvent(label: SocialProvider) {
        AnalyticsEvent("Plans", "Signup_Success")
            .apply {
                withGa4(Tribe.CONVERSIONS) {
                    addParameters(hashMapOf<String, Any>().apply {
                        put("event", "Signup_Success")
                        put("login_method", label.socialId)
                        put("event_category", "profile")
                        put("event_action", "registered")
                        put("event_label", label.socialId)
                    })
                }
            }
            .also {
                hfAnalytics.send(it, AdjustTracker::class, FirebaseTracker::class)
            }
    }

    fun sendPasswordlessEvent(event: PasswordlessEvent) {
        // The GA action comes from PasswordlessEvent.action. The conversions tribe is added
        // directly instead of through withGa4, and the event goes to Firebase only.
        AnalyticsEvent("Login", "Login_CTA_Click")
            .apply {
                addGtmParams(
                    gaEventAction = event.action,
                    gaEventLabel = "registration",
                    gaEventCategory = "loginWithoutPassword"
                )
            }
            .apply {
                addTribe(Tribe.CONVERSIONS)
            }
            .also {
                hfAnalytics.send(it, FirebaseTracker::class)
            }
    }
}
