/*
 * Turns freebies banner actions on the delivery screen into analytics events. A caller passes an
 * ActionType to sendFreebiesBannerEvent, which calls one of three private builders. Each builder
 * makes an AnalyticsEvent with the same screen name and category, adds GTM parameters for its
 * action, and sends it to the Firebase tracker. The class holds no state, so calls can come in any
 * order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.freebies

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class FreebiesTrackingHelper {

    /**
     * Only CLOSE puts subscriptionId into the event; VIEW and CLICK ignore it.
     */
    fun sendFreebiesBannerEvent(actionType: ActionType, subscriptionId: String) {
        when (actionType) {
            ActionType.VIEW -> {
                sendFreebiesBannerSeenEvent()
            }
            ActionType.CLICK -> {
                sendFreebiesBannerClickedEvent()
            }
            ActionType.CLOSE -> {
                sendFreebiesBannerClosedEvent(subscriptionId)
            }
        }
    }

    private fun sendFreebiesBannerSeenEvent() {
        // A view is marked non-interaction, unlike click and close, and its event name and label
        // stay empty.
        AnalyticsEvent(screenName = DELIVERY_SCREEN_NAME, eventName = "").apply {
            addGtmParams(
                gaEventAction = "Slider",
                gaEventLabel = "",
                gaEventCategory = BANNER_NAME,
                gaEventNonInteraction = true
            )
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class)
        }
    }

    private fun sendFreebiesBannerClickedEvent() {
        AnalyticsEvent(screenName = DELIVERY_SCREEN_NAME, eventName = "").apply {
            addGtmParams(
                gaEventAction = "ClickFreebie",
                gaEventLabel = "",
                gaEventCategory = BANNER_NAME,
                gaEventNonInteraction = false
            )
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class)
        }
    }

    private fun sendFreebiesBannerClosedEvent(subscriptionId: String) {
        AnalyticsEvent(screenName = DELIVERY_SCREEN_NAME, eventName = "").apply {
            // The label joins "close" and the id with a pipe, so the id abc gives "close|abc".
            addGtmParams(
                gaEventAction = "CloseRaf",
                gaEventLabel = "close|$subscriptionId",
                gaEventCategory = BANNER_NAME,
                gaEventNonInteraction = false
            )
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class)
        }
    }

    enum class ActionType {
        CLOSE,
        CLICK,
        VIEW
    }

    companion object {
        private const val BANNER_NAME = "SliderMealChoice"
        private const val DELIVERY_SCREEN_NAME = "My Menu"
    }
}
