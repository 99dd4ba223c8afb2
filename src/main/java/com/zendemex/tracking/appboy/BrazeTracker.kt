/*
 * Forwards analytics events to Braze by merging each event with the mandatory user parameters. An
 * event with currency parameters is logged as a purchase, and any other event as a custom event.
 * The logged payload is also attached to a new event, which goes to the interceptor under this
 * tracker's name.
 */
package com.zendemex.tracking.appboy

import android.content.Context
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker
import java.math.BigDecimal

class BrazeTracker(
        context: Context,
        private val appboyWrapper: AppboyWrapper,
        private val appboyParamsProvider: AppboyParamsProvider
) : AnalyticsTracker(context) {

    override fun initTracker() { }

    override fun getName() = "Braze"

    override fun sendEvent(originalEvent: AnalyticsEvent) {
        val requiredParameters = appboyParamsProvider.getMandatoryParameters()
        // True only when there is neither a non-blank eventName nor an "event" parameter to fall
        // back on, and such events are dropped.
        val noMandatoryParams = (originalEvent.eventName.isBlank() && !originalEvent.parameters.containsKey("event"))

        if (requiredParameters.isNotEmpty() && !noMandatoryParams) {
            // If the "event" value is null or not a String the method returns without logging anything.
            val eventName = if (originalEvent.eventName.isNotBlank()) originalEvent.eventName else (originalEvent.parameters["event"] as? String ?: return)

            val event = AnalyticsEvent(eventName = eventName, screenName = originalEvent.screenName, action = "")
            val params = HashMap<String, String>()
            // All parameter values are converted to strings.
            params.putAll(requiredParameters)
            // These entries are written after the mandatory map, so an event parameter with the
            // same key, such as customerID, replaces the provider's value.
            originalEvent.parameters.entries.forEach { (key, value) -> params[key] = value.toString() }

            val currency = originalEvent.currencyParameters
            // Empty currency parameters mean a plain custom event, and only this branch adds
            // screenName to the properties.
            if (currency.isEmpty()) {
                params["screenName"] = originalEvent.screenName
                event.addParameter("BRAZE PROPERTIES JSON", params)

                appboyWrapper.logCustomEvent(event.eventName, params)
                addEventToInterceptor(event, name)
            } else {
                // Any?.toString() turns a missing key into the string "null" instead of failing
                // here.
                params["name"] = currency["name"].toString()
                params["sku"] = currency["sku"].toString()
                params["transactionId"] = currency["transactionId"].toString()

                val purchaseParams = HashMap<String, String>()
                purchaseParams["category"] = currency["category"].toString()
                purchaseParams["currency"] = currency["currency"].toString()
                purchaseParams["price"] = currency["price"].toString()
                purchaseParams["quantity"] = currency["quantity"].toString()

                event.addParameter("BRAZE PROPERTIES JSON", params)
                event.addParameter("BRAZE PURCHASE PARAMS", purchaseParams)

                // Price and quantity are parsed from strings, so "9.99" becomes BigDecimal 9.99
                // and "2" becomes 2. A missing value arrives as "null", and both parses then throw
                // NumberFormatException.
                appboyWrapper.logPurchase(
                        productId = purchaseParams["category"],
                        currencyCode = purchaseParams["currency"],
                        price = BigDecimal(purchaseParams["price"].toString()),
                        quantity = purchaseParams["quantity"].toString().toInt(),
                        properties = params
                )

                addEventToInterceptor(event, name)
            }
        }
    }

}
