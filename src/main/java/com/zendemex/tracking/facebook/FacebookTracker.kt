/*
 * Maps analytics events to Facebook App Events. sendEvent picks a handler by ecommerce action.
 * Each handler builds a parameter Bundle from the first item and logs it through
 * FacebookEventsHelper. It then records the Bundle text on the event under the tracker name and
 * passes a deepCopy to the interceptor.
 */
package com.zendemex.tracking.facebook

import android.content.Context
import android.os.Bundle
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker
import java.math.BigDecimal
import java.util.Currency

class FacebookTracker(
	context: Context,
	private val facebookEventsHelper: FacebookEventsHelper
) : AnalyticsTracker(context) {

	override fun initTracker() {}

	override fun getName(): String = "Facebook"

	override fun sendEvent(event: AnalyticsEvent) {
		// Only checkoutSuccess, addToCart and viewItem are handled; any other action, or a null
		// ecommerce part, is ignored without logging.
		when (event.ecommerceEvent?.action) {
			"checkoutSuccess" -> checkoutSuccess(event)
			"addToCart" -> addToCart(event)
			"viewItem" -> viewItem(event)
		}
	}

	private fun viewItem(event: AnalyticsEvent) {
		// A null or empty item list or a null ecommerce part returns early.
		val product = event.ecommerceEvent?.items?.firstOrNull() ?: return
		val parameters = buildParamsBundle(event)
		// The first item's price alone is the value to sum, even when the list holds several
		// items.
		facebookEventsHelper.logEvent("fb_mobile_content_view", product.price.toDouble(), parameters)
		event.addParameter(getName(), parameters.toString())
		addEventToInterceptor(event.deepCopy(action = "viewItem"), getName())
	}

	private fun addToCart(event: AnalyticsEvent) {
		val product = event.ecommerceEvent?.items?.firstOrNull() ?: return
		val parameters = buildParamsBundle(event)
		facebookEventsHelper.logEvent("fb_mobile_add_to_cart", product.price.toDouble(), parameters)
		event.addParameter(getName(), parameters.toString())
		addEventToInterceptor(event.deepCopy(action = "addToCart"), getName())
	}

	private fun checkoutSuccess(event: AnalyticsEvent) {
		val product = event.ecommerceEvent?.items?.firstOrNull() ?: return
		val parameters = buildParamsBundle(event)
		// Currency.getInstance throws IllegalArgumentException unless the uppercased code is a
		// supported ISO 4217 currency; for example, "usd" becomes "USD" and passes.
		facebookEventsHelper.logPurchase(
			BigDecimal(product.price),
			Currency.getInstance(product.currency.uppercase()),
			parameters
		)
		event.addParameter(getName(), parameters.toString())
		addEventToInterceptor(event.deepCopy(action = "checkoutSuccess"), getName())
	}

	/**
	 * Returns an empty Bundle when there is no first item, though the handlers already return
	 * before calling it in that case.
	 */
	private fun buildParamsBundle(event: AnalyticsEvent): Bundle {
		return Bundle().apply {
			val product = event.ecommerceEvent?.items?.firstOrNull()
			if (product != null) {
				putString("fb_content_type", "product")
				putString("fb_content", product.toString())
				putString("fb_content_id", product.sku)
				putString("fb_currency", product.currency)
			}
		}
	}
}
