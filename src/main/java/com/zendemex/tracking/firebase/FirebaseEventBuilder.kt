/*
 * Chooses the mapper by whether the event carries ecommerce data: without it the basic mapper
 * runs, and with it the ecommerce mapper, which requires that data.
 */
package com.zendemex.tracking.firebase

import com.zendemex.tracking.AnalyticsEvent

class FirebaseEventBuilder(
    private val basicEventMapper: FirebaseBasicEventsMapper,
    private val ecommerceEventMapper: FirebaseEcommerceEventsMapper
) {
    fun build(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        return if (event.ecommerceEvent == null) {
            basicEventMapper.invoke(event)
        } else {
            ecommerceEventMapper.invoke(event)
        }
    }
}
