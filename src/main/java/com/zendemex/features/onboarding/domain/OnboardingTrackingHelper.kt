/*
 * Turns onboarding screen views and button taps into analytics events and sends them through the
 * injected analytics hub to a named tracker. Most events go through buildEvent, which derives the
 * screen name from the tracking source and attaches four GA4 conversion parameters. The
 * page-number variants then add the page as a label and as a page_number parameter. The two Adjust
 * events instead take their action from a token table keyed by the event name and are routed to
 * the Adjust tracker. The discount prompt event builds its own parameters so it can carry a yes or
 * no answer.
 */
package com.zendemex.features.onboarding.domain

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import com.zendemex.features.onboarding.domain.model.OnboardingTrackingSource
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.adjust.AdjustEventTokens
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4
import javax.inject.Inject

class OnboardingTrackingHelper @Inject constructor(
    private val hfAnalytics: HFAnalytics,
    private val screenNameTracker: ScreenNameTracker,
    private val adjustEventTokens: AdjustEventTokens
) {

    fun sendOpenScreenEvent(source: OnboardingTrackingSource) {
        // Screen-open events go to the screen-name tracker rather than the analytics hub.
        screenNameTracker.sendOpenScreenEvent(source.toScreenName())
    }

    /**
     * The page number stays a string and goes into both the event label and page_number.
     */
    fun sendOnScreenDisplayedEvent(pageNumber: String, source: OnboardingTrackingSource) =
        sendEventWithPageNumber("Onboarding_CarouselScreenShow", "page", pageNumber, source)

    fun sendOnLoginClickEvent(source: OnboardingTrackingSource) =
        sendEvent("Onboarding_Login", "login", source)

    fun sendOnTellMeMoreClickEvent(source: OnboardingTrackingSource) =
        sendEvent("Onboarding_TellMeMore", "tellMeMore", source)

    fun sendOnSelectPlanClickEvent(pageNumber: String, source: OnboardingTrackingSource) =
        sendEventWithPageNumber("Onboarding_SelectPlan", "selectPlan", pageNumber, source)

    fun sendOnCountrySelectorClickEvent(source: OnboardingTrackingSource) =
        sendEvent("Onboarding_CountrySelectorClick", "countrySelector", source)

    /**
     * The event name constant is used twice: as the key into the Adjust token table and as the
     * event name. The looked-up token, turned into a string, becomes the action.
     */
    fun sendAdjustOnboardingStartEvent(source: OnboardingTrackingSource) =
        hfAnalytics.send(
            AnalyticsEvent(
                screenName = source.toScreenName(),
                eventName = ADJUST_ONBOARDING_START_EVENT_NAME,
                action = adjustEventTokens.tokens[ADJUST_ONBOARDING_START_EVENT_NAME].toString()
            ).apply {
                // Unlike buildEvent, this GA4 block carries only the "event" parameter, with no
                // action, label or category.
                withGa4(Tribe.CONVERSIONS) {
                    addParameters(
                        hashMapOf(
                            "event" to ADJUST_ONBOARDING_START_EVENT_NAME
                        )
                    )
                }
            },
            AdjustTracker::class
        )

    /**
     * Same shape as the start event, with the finish name used for both the token lookup and the
     * event name.
     */
    fun sendAdjustOnboardingFinishEvent(source: OnboardingTrackingSource) =
        hfAnalytics.send(
            AnalyticsEvent(
                screenName = source.toScreenName(),
                eventName = ADJUST_ONBOARDING_FINISH_EVENT_NAME,
                action = adjustEventTokens.tokens[ADJUST_ONBOARDING_FINISH_EVENT_NAME].toString()
            ).apply {
                withGa4(Tribe.CONVERSIONS) {
                    addParameters(
                        hashMapOf(
                            "event" to ADJUST_ONBOARDING_FINISH_EVENT_NAME
                        )
                    )
                }
            },
            AdjustTracker::class
        )

    /**
     * Built inline rather than through buildEvent because its label carries the user's answer
     * instead of an empty string.
     */
    fun sendOnDiscountSelectionEvent(
        discountAccepted: Boolean,
        source: OnboardingTrackingSource
    ) =
        hfAnalytics.send(
            AnalyticsEvent(source.toScreenName(), "Onboarding_DiscountPromptClick").apply {
                withGa4(Tribe.CONVERSIONS) {
                    addParameter("event_action", "discountPrompt")
                    // A true discountAccepted becomes "yes" and false becomes "no".
                    addParameter("event_label", if (discountAccepted) "yes" else "no")
                    addParameter("event", "Onboarding_DiscountPromptClick")
                    addParameter("event_category", "onboarding")
                }
            },
            FirebaseTracker::class
        )

    /**
     * Every event sent through this helper goes only to the Firebase tracker.
     */
    private fun sendEventWithPageNumber(
        name: String,
        action: String,
        pageNumber: String,
        source: OnboardingTrackingSource
    ) =
        hfAnalytics.send(buildEventWithPageNumber(name, action, pageNumber, source), FirebaseTracker::class)
    private fun sendEvent(name: String, action: String, source: OnboardingTrackingSource) =
        hfAnalytics.send(buildEvent(name, action, source), FirebaseTracker::class)

    private fun buildEventWithPageNumber(
        name: String,
        action: String,
        pageNumber: String,
        source: OnboardingTrackingSource
    ): AnalyticsEvent {
        // buildEvent has already put an empty event_label inside its GA4 block, and the two
        // parameters below are added on the event itself, outside that block.
        val event = buildEvent(name, action, source)
        event.addParameter("event_label", pageNumber)
        event.addParameter("page_number", pageNumber)
        return event
    }

    private fun buildEvent(name: String, action: String, source: OnboardingTrackingSource): AnalyticsEvent =
        AnalyticsEvent(source.toScreenName(), name).apply {
            withGa4(Tribe.CONVERSIONS) {
                addParameter("event_action", action)
                // The empty label is a placeholder that only the page-number path and the discount
                // event fill in.
                addParameter("event_label", "")
                addParameter("event", name)
                addParameter("event_category", "onboarding")
            }
        }

    /**
     * Lowercases each underscore-separated part of the source's name in the current locale,
     * capitalizes it and joins the parts with spaces. For example, the name LANDING_PAGE becomes
     * "Landing Page".
     */
    private fun OnboardingTrackingSource.toScreenName(): String {
        val locale = Locale.current
        return name
            .split('_')
            .joinToString(separator = " ") { word -> word.toLowerCase(locale).capitalize(locale) }
    }

    companion object {
        /**
         * Renaming these values changes both the reported event names and the keys used to find
         * Adjust tokens.
         */
        private const val ADJUST_ONBOARDING_START_EVENT_NAME = "adjust_onboardingstart"
        private const val ADJUST_ONBOARDING_FINISH_EVENT_NAME = "adjust_onboardingfinished"
    }
}
