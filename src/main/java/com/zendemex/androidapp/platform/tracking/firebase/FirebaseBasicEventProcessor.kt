/*
 * Turns an event without ecommerce data into a FirebaseAnalyticsEvent. It adds the configured
 * default parameters and the screen name to the event, copies every event parameter into a string
 * Bundle, and returns a copy of the event renamed to a valid event name.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import com.zendemex.androidapp.platform.tracking.extension.getValidEventName
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper

class FirebaseBasicEventProcessor(
    analyticsTrackerConfig: AnalyticsTrackerConfig,
    endpointHelper: BaseEndpointHelper
) : FirebaseEventProcessor(analyticsTrackerConfig, endpointHelper) {

    fun process(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        // Both apply blocks write into the passed event itself, not into the defaults map, and
        // this must happen before toBundle reads event.parameters.
        getMandatoryParameters()
            .apply { event.addParameters(this) }
            .apply { event.addParameter("screenName", event.screenName) }

        val paramsBundle = toBundle(event.parameters)
        val eventName = event.getValidEventName()

        return FirebaseAnalyticsEvent(
            event.deepCopy(eventName = eventName),
            paramsBundle
        )
    }

}
