/*
 * Builds and sends analytics events about the home screen's first non-actionable week: whether it
 * was displayed or hidden, and clicks on a delivery from the upcoming-week section or a recipe.
 * Both public methods pack their values into CommonParameters and pass them to trackEvent.
 * trackEvent builds a GA4 event under the engagement tribe with the shared parameters, then any
 * extra ones, and sends it through hfAnalytics to FirebaseTracker.
 */
package com.zendemex.features.legacy.features.home.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGA4GtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class HomeFirstNonActionableWeekTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {
    /**
     * A getter rather than a stored value, so each event carries the screen name current when it
     * is sent, not the one at construction.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    /**
     * The value becomes both the prefix of the click action and the element parameter.
     */
    enum class EventSource(val value: String) {
        UPCOMING_WEEK("upcomingWeek"),

        RECIPE("recipe"),
    }

    fun sendEligibleWeekExistsEvent(
        firstNonActionableWeekId: String,
        isShownToUser: Boolean,
    ) {
        // For example, isShownToUser false gives userAction "hidden" and action
        // "nonActionableWeek|hidden", with the week id as the label.
        val userAction = if (isShownToUser) "display" else "hidden"
        val action = "nonActionableWeek|$userAction"

        trackEvent(
            CommonParameters(
                name = "Navigation_nonActionableWeekDisplay",
                action = action,
                userAction = userAction,
                label = firstNonActionableWeekId,
                element = "nonActionableWeek",
                firstNonActionableWeekId = firstNonActionableWeekId,
            ),
        )
    }

    fun sendDeliveryInteractedEvent(
        deliveryDateId: String,
        source: EventSource,
        firstNonActionableWeekId: String,
    ) {
        // For example, source RECIPE with week "w1" and delivery "d9" gives action "recipe|click",
        // label "w1|d9" and element "recipe".
        val action = "${source.value}|click"
        val label = "$firstNonActionableWeekId|$deliveryDateId"
        val element = source.value

        trackEvent(
            parameters = CommonParameters(
                name = "Navigation_nonActionableWeekClick",
                action = action,
                userAction = "click",
                label = label,
                element = element,
                firstNonActionableWeekId = firstNonActionableWeekId,
            ),
            customParameters = mapOf(
                "hf_week_element_clicked" to deliveryDateId,
            ),
        )
    }

    private fun trackEvent(
        parameters: CommonParameters,
        customParameters: Map<String, String> = emptyMap(),
    ) {
        AnalyticsEvent(screenName, parameters.name).withGa4(
            Tribe.ENGAGEMENT,
        ) {
            // The event name fills the first two arguments, and the last one is fixed to
            // "nonActionableWeek" for every event from this class.
            addGA4GtmParams(
                parameters.name,
                parameters.name,
                parameters.action,
                parameters.label,
                "nonActionableWeek",
            )
            addParameter("user_action", parameters.userAction)
            addParameter("element", parameters.element)
            addParameter("hf_week_non_actionable", parameters.firstNonActionableWeekId)
            // Extra parameters are added after the common ones and are empty for the display
            // event.
            customParameters.forEach { (key, value) -> addParameter(key, value) }

            // Sending happens inside the withGa4 block, where this is the event after all
            // parameters are set.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    private data class CommonParameters(
        val name: String,
        val action: String,
        val userAction: String,
        val label: String,
        val element: String,
        val firstNonActionableWeekId: String,
    )

    companion object
}
