/*
 * Sends the referral challenge analytics events. Each public method picks an internal event kind
 * and derives its action and label through the two when-mappings. It then passes them to one
 * shared sender. That sender builds an AnalyticsEvent under category RAF, wrapped by withGa4 for
 * Tribe.CUSTOMER_BENEFITS, merges any extras into the base parameters and sends it through the
 * injected HFAnalytics. No state is kept between calls.
 */
package com.zendemex.features.challengeservice.domain.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

internal class HelloFriendsChallengeTrackingHelper(private val hfAnalytics: HFAnalytics) {

    private enum class ChallengeAnalyticsEvent {
        CHALLENGE_SHOW,
        SEND_FREE_BOX_CTA,
        CHALLENGE_COMPLETED
    }

    fun sendChallengeShowEvent(handle: String, remainingDays: Int) {
        val analyticsEvent = ChallengeAnalyticsEvent.CHALLENGE_SHOW
        sendChallengeEvent(
            name = "RAF_ChallengeRulesBannerShow",
            action = getEventAction(analyticsEvent, handle),
            label = getEventLabel(analyticsEvent, remainingDays, handle),
            extras = hashMapOf(
                "challenge_days_left" to remainingDays.toString(),
                "challenge_name" to handle
            )
        )
    }

    /**
     * The free-box click passes no extras, so only the six base parameters go out, and neither its
     * action nor its label mentions the handle or days.
     */
    fun sendChallengeSendFreeBoxEvent(handle: String, remainingDays: Int) {
        val analyticsEvent = ChallengeAnalyticsEvent.SEND_FREE_BOX_CTA
        sendChallengeEvent(
            name = "RAF_NavClickHelloshareTabClick",
            action = getEventAction(analyticsEvent, handle),
            label = getEventLabel(analyticsEvent, remainingDays, handle)
        )
    }

    fun sendChallengeSuccessEvent(handle: String, remainingDays: Int) {
        val analyticsEvent = ChallengeAnalyticsEvent.CHALLENGE_COMPLETED
        sendChallengeEvent(
            name = "RAF_ChallengeSuccessPanelShown",
            action = getEventAction(analyticsEvent, handle),
            label = getEventLabel(analyticsEvent, remainingDays, handle),
            extras = hashMapOf(
                "challenge_days_left" to remainingDays.toString(),
                "challenge_name" to handle
            )
        )
    }

    private fun getEventAction(event: ChallengeAnalyticsEvent, handle: String): String =
        when (event) {
            ChallengeAnalyticsEvent.CHALLENGE_SHOW -> "RAFChallenge|Rules_banner_shown"
            ChallengeAnalyticsEvent.SEND_FREE_BOX_CTA -> "RAF Navigation"
            // Only the completed action embeds the handle, after a double pipe: handle "spring"
            // gives "RAFChallenge|Success_panel_shown||spring".
            ChallengeAnalyticsEvent.CHALLENGE_COMPLETED -> "RAFChallenge|Success_panel_shown||$handle"
        }

    private fun getEventLabel(event: ChallengeAnalyticsEvent, daysLeft: Int, handle: String): String =
        when (event) {
            ChallengeAnalyticsEvent.CHALLENGE_SHOW -> getEventLabelWithDaysAndHandle(daysLeft, handle)
            ChallengeAnalyticsEvent.SEND_FREE_BOX_CTA -> "Challenge tab clicked"
            ChallengeAnalyticsEvent.CHALLENGE_COMPLETED -> getEventLabelWithDaysAndHandle(daysLeft, handle)
        }

    /**
     * For example, daysLeft 5 and handle "spring" give "daysLeft:5|challenge:spring".
     */
    private fun getEventLabelWithDaysAndHandle(daysLeft: Int, handle: String): String =
        "daysLeft:$daysLeft|challenge:$handle"

    private fun sendChallengeEvent(
        name: String,
        action: String,
        label: String,
        extras: HashMap<String, String>? = null
    ) {
        AnalyticsEvent("RAF", name).withGa4(Tribe.CUSTOMER_BENEFITS) {
            val parameters = hashMapOf(
                "event" to "gaEventTrigger",
                "event_name" to name,
                "isNative" to true,
                "event_category" to "RAF",
                "event_action" to action,
                "event_label" to label,
            )
            // Extras are merged after the base keys, so an extra reusing a base key would
            // overwrite it. The extras passed here use their own keys.
            extras?.let { parameters.putAll(it) }
            addParameters(parameters)
            // Inside the withGa4 block, this is the lambda receiver that addParameters just
            // filled, and FirebaseTracker is the only tracker named.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}
