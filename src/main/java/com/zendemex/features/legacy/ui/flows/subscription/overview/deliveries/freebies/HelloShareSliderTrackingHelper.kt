/*
 * Sends analytics events for the share slider banner. The public dispatcher maps each ActionType
 * to a fixed element and block name. track then builds one event under the CUSTOMER_BENEFITS
 * tribe, copies origin and type from the entry source map, and sends it to Firebase only.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.freebies

import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class HelloShareSliderTrackingHelper(
    private val eventTracker: EventTracker
) {

    fun sendFreebiesBannerEvent(actionType: ActionType, subscriptionId: String, entrySource: Map<String, String>) {
        when (actionType) {
            HelloShareSliderTrackingHelper.ActionType.VIEW -> sendFreebiesBannerSeenEvent(subscriptionId, entrySource)
            HelloShareSliderTrackingHelper.ActionType.CLICK -> sendFreebiesBannerClickedEvent(subscriptionId, entrySource)
            HelloShareSliderTrackingHelper.ActionType.CLOSE -> sendFreebiesBannerClosedEvent(subscriptionId, entrySource)
        }
    }

    /**
     * The seen event passes the subscription id unprefixed, unlike the click and close events.
     */
    private fun sendFreebiesBannerSeenEvent(
        subscriptionId: String,
        entrySource: Map<String, String>
    ) {
        track(
            eventElement = "RAF_SliderMealChoiceShow",
            eventBlock = "Slider",
            entrySource = entrySource,
            subscriptionId = subscriptionId
        )
    }

    private fun sendFreebiesBannerClickedEvent(
        subscriptionId: String,
        entrySource: Map<String, String>
    ) {
        // The last create argument is the subscription id prefixed with the action. For example,
        // id 42 becomes "submit|42", and the close event would give "close|42".
        track(
            eventElement = "RAF_SliderMealChoiceFreebieClick",
            eventBlock = "ClickFreebie",
            entrySource = entrySource,
            subscriptionId = "submit|$subscriptionId"
        )
    }

    private fun sendFreebiesBannerClosedEvent(
        subscriptionId: String,
        entrySource: Map<String, String>
    ) {
        track(
            eventElement = "RAF_SliderMealChoiceShareClose",
            eventBlock = "CloseRaf",
            entrySource = entrySource,
            subscriptionId = "close|$subscriptionId"
        )
    }

    private fun track(
        eventElement: String,
        eventBlock: String,
        entrySource: Map<String, String>,
        subscriptionId: String
    ) {
        // Arguments are positional: tribe, view name, element, screen name, block, then the
        // subscription label built by the caller.
        val builder = eventTracker.create(
            Tribe.CUSTOMER_BENEFITS,
            VIEW_NAME,
            eventElement,
            SCREEN_NAME,
            eventBlock,
            subscriptionId
        )
        addEntrySource(builder, entrySource)
        builder.send(FirebaseTracker::class)
    }

    /**
     * Only the origin and type keys are read, so other entries in the map are ignored. A missing
     * key passes null to addParameter.
     */
    private fun addEntrySource(builder: EventTracker.EventBuilder, entrySource: Map<String, String>) {
        builder.addParameter(PARAM_ORIGIN, entrySource[PARAM_ORIGIN])
        builder.addParameter(PARAM_TYPE, entrySource[PARAM_TYPE])
    }

    /**
     * The declaration order here has no effect, because dispatch is by name in
     * sendFreebiesBannerEvent.
     */
    enum class ActionType { CLOSE, CLICK, VIEW }

    companion object {
        private const val PARAM_ORIGIN = "origin"
        private const val PARAM_TYPE = "type"
        private const val VIEW_NAME = "My Menu"
        private const val SCREEN_NAME = "SliderMealChoice"
    }
}
