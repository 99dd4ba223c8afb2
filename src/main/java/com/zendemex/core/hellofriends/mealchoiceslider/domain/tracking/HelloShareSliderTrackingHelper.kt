/*
 * Sends analytics events for the slider. The public entry point maps each action type to its own
 * fixed event name, action and label. A shared builder then adds the tribe, screen and category,
 * plus the entry-source origin and type, and sends the event to the Firebase tracker.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.domain.tracking

import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class HelloShareSliderTrackingHelper(private val eventTracker: EventTracker) {

    fun sendFreebiesBannerEvent(actionType: ActionType, subscriptionId: String, entrySource: Map<String, String>) {
        when (actionType) {
            ActionType.VIEW -> sendFreebiesBannerSeenEvent(subscriptionId, entrySource)
            ActionType.CLICK -> sendFreebiesBannerClickedEvent(subscriptionId, entrySource)
            ActionType.CLOSE -> sendFreebiesBannerClosedEvent(subscriptionId, entrySource)
        }
    }

    private fun sendFreebiesBannerSeenEvent(subscriptionId: String, entrySource: Map<String, String>) {
        track("RAF_SliderMealChoiceShow", "Slider", entrySource, subscriptionId)
    }

    private fun sendFreebiesBannerClickedEvent(subscriptionId: String, entrySource: Map<String, String>) {
        // Click and close labels put an action word before the subscription id; the view label is
        // the bare id.
        track("RAF_SliderMealChoiceFreebieClick", "ClickFreebie", entrySource, "submit|$subscriptionId")
    }

    private fun sendFreebiesBannerClosedEvent(subscriptionId: String, entrySource: Map<String, String>) {
        track("RAF_SliderMealChoiceShareClose", "CloseRaf", entrySource, "close|$subscriptionId")
    }

    /**
     * All three events share the tribe, screen name and category; only the event name, action and
     * label vary.
     */
    private fun track(event: String, eventAction: String, entrySource: Map<String, String>, eventLabel: String) {
        eventTracker.create(
            tribe = Tribe.CUSTOMER_BENEFITS,
            screenName = "My Menu",
            event = event,
            eventCategory = "SliderMealChoice",
            eventAction = eventAction,
            eventLabel = eventLabel
        ).apply {
            addEntrySource(entrySource)
            send(FirebaseTracker::class)
        }
    }

    /**
     * Only the origin and type keys are copied from the entry source; a missing key passes null to
     * addParameter.
     */
    private fun EventTracker.EventBuilder.addEntrySource(entrySource: Map<String, String>) {
        addParameter(ENTRY_SOURCE_ORIGIN, entrySource[ENTRY_SOURCE_ORIGIN])
        addParameter(ENTRY_SOURCE_TYPE, entrySource[ENTRY_SOURCE_TYPE])
    }

    enum class ActionType {
        CLOSE,
        CLICK,
        VIEW
    }

    private companion object {
        const val ENTRY_SOURCE_ORIGIN = "origin"
        const val ENTRY_SOURCE_TYPE = "type"
    }
}
