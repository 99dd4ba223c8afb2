/*
 * Forwards app analytics events to Optimizely as tracked conversions, with the event parameters as
 * event tags. An event is tracked under the public id when the public attributes contain one, and
 * again under the logged-in user id when that id is non-empty. A single event therefore produces
 * zero, one or two tracks. Each track is mirrored to the tracking interceptor as a debugger event
 * carrying the attributes and tags that were sent.
 */
package com.zendemex.androidapp.platform.tracking.optimizely

import android.content.Context
import com.zendemex.androidapp.data.customerattributes.CustomerAttributes
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.AnalyticsTracker
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import com.optimizely.ab.android.sdk.OptimizelyManager

class OptimizelyTracker(
    context: Context,
    analyticsTrackerConfig: AnalyticsTrackerConfig,
    private val optimizelyManager: OptimizelyManager
) : AnalyticsTracker(context, analyticsTrackerConfig) {

    /**
     * Also used as the label when debugger events are added to the interceptor.
     */
    override val name = "Optimizely"

    override fun initTracker() {
        //nothing
    }

    override fun sendEvent(event: AnalyticsEvent) {
        val eventTags = event.parameters

        val customerAttributes: CustomerAttributes =
            analyticsTrackerConfig.customerAttributesRepository.readCustomerAttributes()
        val publicCustomerAttributes: CustomerAttributes =
            analyticsTrackerConfig.customerAttributesRepository.readPublicCustomerAttributes()

        // Runs before the login check, so anonymous users are still tracked whenever a public id
        // exists.
        trackEventWithPublicId(event, publicCustomerAttributes, eventTags)
        // An empty user id means no logged-in customer, so only the public-id track (if any)
        // happens.
        if (customerAttributes.userId.isEmpty()) return
        trackLoggedInEvent(event, customerAttributes, eventTags)
    }

    // to track users who are not logged in
    private fun trackEventWithPublicId(
        event: AnalyticsEvent,
        publicCustomerAttributes: CustomerAttributes,
        eventTags: Map<String, Any?>
    ) {
        // Without a "public_id" attribute, neither the track nor its debugger event happens.
        publicCustomerAttributes.allAttributes["public_id"]?.let { publicId ->
            optimizelyManager.optimizely.track(
                event.action,
                publicId,
                publicCustomerAttributes.allAttributes,
                eventTags
            )
            constructEventForTrackingDebugger(event, publicCustomerAttributes.allAttributes, eventTags)
        }
    }

    private fun trackLoggedInEvent(
        event: AnalyticsEvent,
        customerAttributes: CustomerAttributes,
        eventTags: Map<String, Any?>
    ) {
        // Like the public-id call, this one passes the customer attributes for audience
        // targeting.
        optimizelyManager.optimizely.track(
            event.action,
            customerAttributes.userId,
            customerAttributes.allAttributes,
            eventTags
        )
        constructEventForTrackingDebugger(event, customerAttributes.allAttributes, eventTags)
    }


    /**
     * Builds a separate event with the same screen and action whose parameters are the user
     * attributes and event tags. It is registered with the interceptor under this tracker's name
     * rather than sent to any tracker.
     */
    private fun constructEventForTrackingDebugger(
        event: AnalyticsEvent,
        userAttributes: Map<String, Any?>,
        eventTags: Map<String, Any?>
    ) {
        AnalyticsEvent(event.screenName, event.action, "").apply {
            addParameter("CustomerAttributes", userAttributes)
            addParameter("EventTags", eventTags)
        }.also {
            addEventToInterceptor(it, name)
        }
    }
}
