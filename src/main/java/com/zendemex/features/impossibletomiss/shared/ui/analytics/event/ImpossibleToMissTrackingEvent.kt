/*
 * Base for this feature's analytics events: each subclass supplies build(), here by calling
 * buildAnalyticsEvent with its own name, label and action. That helper returns a TrackingEvent
 * that assembles the payload only when createAnalyticsEvent is called. It combines the shared
 * screen, category and element constants with entry point and week parameters, and adds a user
 * action only when one is given.
 */
package com.zendemex.features.impossibletomiss.shared.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addUserAction

abstract class ImpossibleToMissTrackingEvent(
    open val entryPoint: String,
    open val weekId: String
) {

    abstract fun build() : TrackingEvent

    val screenName = "My Deliveries"
    val element = "impossibleDCI"
    val category = "reviewDelivery"
    val reviewDeliveryNegative = "ReviewDelivery_Negative"
    val responseNegative = "response|negative"

    fun buildAnalyticsEvent(
        event: String,
        eventLabel: String,
        eventAction: String,
        userAction: String? = null
    ): TrackingEvent = object : TrackingEvent {
        // Runs on every call, so each call builds a fresh AnalyticsEvent from the captured
        // arguments.
        override fun createAnalyticsEvent(): AnalyticsEvent =
            AnalyticsEventBuilder(
                tribe = Tribe.ENGAGEMENT,
                screenName,
                event = event,
                category,
                eventAction,
                eventLabel
            ).addElement(element)
                .addParameters(
                    "entry_point" to entryPoint,
                    "menu week" to weekId,
                )
                .apply { userAction?.let { addUserAction(it) } }
                .build()
    }
}
