/*
 * Sends each analytics event to the basic or ecommerce mapper, depending on whether it carries
 * ecommerce data, and returns the resulting Firebase events as a list.
 */
package com.zendemex.tracking.firebase.events

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.firebase.FirebaseBasicEventsMapper

class FirebaseEventBuilder(
    private val basicEventMapper: FirebaseBasicEventsMapper,
    private val ecommerceEventMapper: FirebaseEcommerceEventsMapper
) {

    /**
     * A non-ecommerce event always yields exactly one entry, rebuilt from the basic mapper's
     * analyticsEvent and paramsBundle. An ecommerce event yields one or two entries.
     */
    fun build(event: AnalyticsEvent): List<FirebaseAnalyticsEvent> = if (event.ecommerceEvent == null) {
        basicEventMapper.invoke(event).let { listOf(FirebaseAnalyticsEvent(it.analyticsEvent, it.paramsBundle)) }
    } else {
        ecommerceEventMapper(event)
    }
}
