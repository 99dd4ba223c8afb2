/*
 * Chooses the processor for an event: events without ecommerce data go to the basic processor, all
 * others to the ecommerce processor, and that processor's result is returned as is.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import com.zendemex.androidapp.platform.tracking.AnalyticsEvent

class FirebaseEventBuilder(
    private val basicEventProcessor: FirebaseBasicEventProcessor,
    private val ecommerceEventProcessor: FirebaseEcommerceEventProcessor
) {

    fun build(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        return if (event.ecommerceEvent == null) {
            basicEventProcessor.process(event)
        } else {
            ecommerceEventProcessor.process(event)
        }
    }

}
