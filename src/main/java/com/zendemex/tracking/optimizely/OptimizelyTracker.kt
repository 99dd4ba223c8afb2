/*
 * Forwards analytics events to the Optimizely SDK, choosing one of three tracking calls by which
 * identity is available, then mirrors what was sent into the tracking debugger. sendEvent reads
 * both attribute providers on every call and tries an explicit user id carried in the event first,
 * then the logged-in customer id, then the public id. When none of the three is non-blank, the
 * event is dropped with an error log and nothing reaches the debugger.
 */
package com.zendemex.tracking.optimizely

import android.content.Context
import com.zendemex.data.customer.CustomerAttributes
import com.zendemex.libs.optimizely.OptimizelySdk
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker
import timber.log.Timber

class OptimizelyTracker(
    context: Context,
    private val publicAttrsProvider: () -> CustomerAttributes,
    private val customerAttrsProvider: () -> CustomerAttributes,
    private val optimizelySdk: OptimizelySdk
) : AnalyticsTracker(context) {

    override fun getName() = "Optimizely"

    override fun initTracker() {}

    override fun sendEvent(event: AnalyticsEvent) {
        // The user id key is removed so that it reaches Optimizely only as the explicit argument
        // of trackExternalUserEvent, never as an event tag.
        val filteredParameters = event.parameters.filterKeys { it != USER_ID_PARAM }

        val customerAttributes = customerAttrsProvider()
        val publicAttributes = publicAttrsProvider()

        // A value under the key that is not a String becomes null through the safe cast, so the
        // event falls through to the customer and public branches.
        val userIdParam = event.parameters[USER_ID_PARAM] as? String

        val customerAttributeMap: Map<String, Any?>

        when {
            !userIdParam.isNullOrBlank() -> {
                // An id supplied in the event wins even when a customer is logged in, and in that
                // case the debugger copy shows the public attributes.
                customerAttributeMap = publicAttributes.allAttributes
                optimizelySdk.trackExternalUserEvent(event.action, filteredParameters, userIdParam)
            }

            customerAttributes.userId.isNotBlank() -> {
                customerAttributeMap = customerAttributes.allAttributes
                optimizelySdk.trackUserEvent(event.action, filteredParameters)
            }

            publicAttributes.publicId.isNotBlank() -> {
                customerAttributeMap = publicAttributes.allAttributes
                optimizelySdk.trackGuestEvent(event.action, filteredParameters)
            }

            else -> {
                Timber.e("Can't track event ${event.eventName} without non-empty user id")
                return
            }
        }
        // Only reached after one of the three branches has sent the event and set
        // customerAttributeMap.
        constructEventForTrackingDebugger(event, customerAttributeMap, filteredParameters)
    }

    private fun constructEventForTrackingDebugger(
        event: AnalyticsEvent,
        attributeMap: Map<String, Any?>,
        eventTags: Map<String, Any?>
    ) {
        // A fresh event keeps the original screen name and action, with an empty third argument,
        // and carries the attributes and tags as two nested map parameters instead of the
        // original's flat parameters.
        val eventForTrackingDebugger = AnalyticsEvent(event.screenName, event.action, "")
        eventForTrackingDebugger.addParameter("CustomerAttributes", attributeMap)
        eventForTrackingDebugger.addParameter("EventTags", eventTags)
        addEventToInterceptor(eventForTrackingDebugger, name)
    }

    companion object {
        private const val USER_ID_PARAM = "userIdParam"
    }
}
