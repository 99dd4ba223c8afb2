/*
 * Describes an ecommerce tracking event. createAnalyticsEvent hands screen name, event name and
 * token to ShopAdjustEventBuilder, adds the ecommerce event and any currency params, then builds
 * the AnalyticsEvent.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.tracker

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.events.EcommerceEvent
import com.zendemex.tracking.events.TrackingEvent

data class ShopAdjustEcommerceEvent(
    private val eventName: String,
    private val screenName: String,
    private val token: String,
    private val ecommerceEvent: EcommerceEvent,
    private val currencyParams: Map<String, Any>? = null
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The builder's constructor takes (screenName, eventName, action), so the token fills the
        // action slot.
        return with(ShopAdjustEventBuilder(screenName, eventName, token)) {
            addEcommerceEvent(ecommerceEvent)
            // When currencyParams is null the builder keeps its empty currency map, so no currency
            // parameters are added.
            currencyParams?.let { addCurrencyParams(it) }
            build()
        }
    }
}
