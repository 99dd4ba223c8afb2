/*
 * Turns parameters passed in from web content into an analytics event. createAnalyticsEvent copies
 * webParams, adds an event entry and an optional voucher, then hands the map to
 * ShopAdjustEventBuilder as custom params and builds it.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.tracker

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.events.TrackingEvent

data class ShopAdjustRegularEvent(
    private val eventName: String,
    private val screenName: String,
    private val token: String,
    private val webParams: Map<String, Any>,
    private val voucher: String?
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        return with(ShopAdjustEventBuilder(screenName, eventName, token)) {
            val parameters = mutableMapOf<String, Any>().apply {
                putAll(webParams)
                // The event key takes the event_name value when it is a String. A missing or
                // non-String value falls back to EMPTY, and any event key from webParams is
                // overwritten.
                put(EVENT, webParams[EVENT_NAME] as? String ?: EMPTY)
                // The voucher is added only when it is non-null, and it then replaces any voucher
                // entry from webParams.
                voucher?.let { value -> put(VOUCHER, value) }
            }
            addCustomParams(parameters)
            build()
        }
    }

    companion object {
        private const val EMPTY = ""
        private const val EVENT_NAME = "event_name"
        private const val EVENT = "event"
        private const val VOUCHER = "voucher"
    }
}
