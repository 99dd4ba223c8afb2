/*
 * Reports three ecommerce actions to Facebook, picking a handler by the event's ecommerce action
 * and ignoring every other action. Each handler uses only the first item and builds a bundle from
 * it. It logs through FacebookEventsHelper, stores the bundle text on the event under this
 * tracker's name, then hands a copy to the interceptor.
 */
package com.zendemex.androidapp.platform.tracking.facebook

import android.content.Context
import android.os.Bundle
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.AnalyticsTracker
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import java.math.BigDecimal
import java.util.Currency

class FacebookTracker(
    context: Context,
    private val facebookEventsHelper: FacebookEventsHelper,
    endpointHelper: BaseEndpointHelper,
    analyticsTrackerConfig: AnalyticsTrackerConfig
) : AnalyticsTracker(context, analyticsTrackerConfig) {

    /**
     * Nothing to set up here, because the helper starts the SDK on the first log call.
     */
    override fun initTracker() {}

    override fun sendEvent(event: AnalyticsEvent) {
        when (event.ecommerceEvent?.action) {
            "checkoutSuccess" -> checkoutSuccess(event)
            "addToCart" -> addToCart(event)
            "viewItem" -> viewItem(event)
        }
    }

    override val name: String get() = "Facebook"

    private fun viewItem(event: AnalyticsEvent) {
        // Only the first item is reported; an empty items list sends nothing.
        event.ecommerceEvent?.items?.firstOrNull()?.let { product ->
            val bundle = buildParamsBundle(event)
            facebookEventsHelper.logEvent("fb_mobile_content_view", product.price.toDouble(), bundle)
            // This is added before deepCopy below, so the copy is taken from an event that already
            // carries the bundle text.
            event.addParameter(name, bundle.toString())

            addEventToInterceptor(event.deepCopy(action = "viewItem"), name)
        }
    }

    private fun addToCart(event: AnalyticsEvent) {
        event.ecommerceEvent?.items?.firstOrNull()?.let { product ->
            val bundle = buildParamsBundle(event)
            facebookEventsHelper.logEvent("fb_mobile_add_to_cart", product.price.toDouble(), bundle)
            event.addParameter(name, bundle.toString())

            addEventToInterceptor(event.deepCopy(action = "addToCart"), name)
        }
    }

    private fun checkoutSuccess(event: AnalyticsEvent) {
        event.ecommerceEvent?.items?.firstOrNull()?.let { product ->
            val bundle = buildParamsBundle(event)
            // The currency code is upper-cased, so "eur" becomes "EUR"; getInstance throws
            // IllegalArgumentException for unknown codes, and BigDecimal throws on a non-numeric
            // price.
            facebookEventsHelper.logPurchase(
                BigDecimal(product.price),
                Currency.getInstance(product.currency.uppercase()),
                bundle
            )
            event.addParameter(name, bundle.toString())

            addEventToInterceptor(event.deepCopy(action = "checkoutSuccess"), name)
        }
    }

    private fun buildParamsBundle(event: AnalyticsEvent): Bundle {
        // With no items this falls back to an empty Bundle, though each caller has already
        // required a first item.
        return event.ecommerceEvent?.items?.firstOrNull()?.let { product ->
            Bundle().apply {
                putString("fb_content_type", "product")
                // This holds the data class's toString form, such as "Product(sku=A1, ...)".
                putString("fb_content", product.toString())
                putString("fb_content_id", product.sku)
                putString("fb_currency", product.currency)
            }
        } ?: Bundle()
    }
}
