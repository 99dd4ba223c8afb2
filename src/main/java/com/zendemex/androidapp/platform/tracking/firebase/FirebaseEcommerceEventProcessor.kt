/*
 * Converts events that carry ecommerce data into Firebase ecommerce events. process picks a
 * handler by the ecommerce action. Each handler starts from addMandatoryParamsAndEcommerceData,
 * which returns a bundle of default parameters, the screen name and a one-entry items list. The
 * handler then adds action-specific fields, stores the bundle's string form on the event under
 * "Enhanced Ecommerce", and returns a copy renamed to the Firebase event name. Both "sale" and
 * "checkoutSuccess" map to the purchase event.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import com.zendemex.androidapp.platform.tracking.events.EcommerceEvent
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper

class FirebaseEcommerceEventProcessor(
    analyticsTrackerConfig: AnalyticsTrackerConfig,
    endpointHelper: BaseEndpointHelper
) : FirebaseEventProcessor(analyticsTrackerConfig, endpointHelper) {

    /**
     * Maps the ecommerce action to the matching Firebase event; other actions are sent under their own name.
     */
    fun process(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        // The !! throws when ecommerceEvent is null; FirebaseEventBuilder sends only events with
        // ecommerce data here.
        return when (event.ecommerceEvent!!.action) {
            "checkoutProgress" -> checkoutProcess(event)
            "addToCart" -> addToCart(event)
            "sale" -> checkoutSuccess(event)
            "beginCheckout" -> beginCheckout(event)
            "checkoutSuccess" -> checkoutSuccess(event)
            else -> sendEcommerceEvent(event)
        }
    }

    private fun addToCart(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, newEvent) = addMandatoryParamsAndEcommerceData(event)
        newEvent.addParameter("Enhanced Ecommerce", bundle.toString())
        val validEventName = "add_to_cart"
        return FirebaseAnalyticsEvent(newEvent.deepCopy(eventName = validEventName), bundle)
    }

    private fun beginCheckout(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, newEvent, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)

        // A missing step is sent as 0 and a missing option as an empty string, so both keys are
        // always present.
        bundle.putLong("checkout_step", ecommerceEvent.checkoutStep?.toLong() ?: 0L)
        bundle.putString("checkout_option", ecommerceEvent.checkoutOption ?: "")
        // The string form is taken after the checkout fields are put, so the copy stored on the
        // event includes them.
        newEvent.addParameter("Enhanced Ecommerce", bundle.toString())

        val validEventName = "begin_checkout"

        return FirebaseAnalyticsEvent(newEvent.deepCopy(eventName = validEventName), bundle)
    }

    private fun checkoutProcess(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, newEvent, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)

        bundle.putLong("checkout_step", ecommerceEvent.checkoutStep?.toLong() ?: 0L)
        bundle.putString("checkout_option", ecommerceEvent.checkoutOption ?: "")
        // Same step and option fields as beginCheckout, plus the coupon, which defaults to an
        // empty string.
        bundle.putString("coupon", ecommerceEvent.coupon ?: "")
        newEvent.addParameter("Enhanced Ecommerce", bundle.toString())

        val validEventName = "checkout_progress"

        return FirebaseAnalyticsEvent(
            newEvent.deepCopy(
                eventName = validEventName),
                bundle
            )
    }

    private fun checkoutSuccess(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, newEvent, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)

        // transactionID is put as is, so a null id is stored as a null entry. The numeric fields
        // default to 0.0, and currency and coupon default to empty strings.
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, ecommerceEvent.transactionID)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, ecommerceEvent.value?.toDouble() ?: 0.0)
        bundle.putDouble(FirebaseAnalytics.Param.TAX, ecommerceEvent.tax?.toDouble() ?: 0.0)
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, ecommerceEvent.shipping?.toDouble() ?: 0.0)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, ecommerceEvent.currency ?: "")
        bundle.putString("coupon", ecommerceEvent.coupon ?: "")
        newEvent.addParameter("Enhanced Ecommerce", bundle.toString())

        val validEventName = "ecommerce_purchase"

        return FirebaseAnalyticsEvent(
            newEvent.deepCopy(
                eventName = validEventName),
                bundle
            )
    }

    private fun sendEcommerceEvent(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, modifiedEvent, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)
        // A null action also reaches process's else branch, so it gets this fallback name.
        val validEventName = ecommerceEvent.action ?: "Unknown Event with eCommerce bundle"
        modifiedEvent.addParameter("Enhanced Ecommerce", bundle.toString())
        return FirebaseAnalyticsEvent(
            modifiedEvent.deepCopy(
                eventName = validEventName),
                bundle
            )
    }

    /**
     * Shared first step of every handler. It returns the bundle to log, the event with the
     * defaults added, and the ecommerce data.
     */
    private fun addMandatoryParamsAndEcommerceData(event: AnalyticsEvent): Triple<Bundle, AnalyticsEvent, EcommerceEvent> {

        val ecommerceEvent: EcommerceEvent = event.ecommerceEvent!!

        val params = getMandatoryParameters()

        val bundle = Bundle()

        // Only the first item is mapped. With null or empty items the item bundle stays empty, but
        // it is still put into the items list.
        ecommerceEvent.items?.firstOrNull()?.let { item ->
            bundle.apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, item.sku)
                putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                putDouble(FirebaseAnalytics.Param.PRICE, item.price.toDouble())
                putString(FirebaseAnalytics.Param.CURRENCY, item.currency)
                putLong(FirebaseAnalytics.Param.QUANTITY, item.quantity.toLong())

                // Blank brand and variant values are left out of the bundle
                if (!item.brand.isNullOrBlank()) {
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
                }

                if (!item.variant.isNullOrBlank()) {
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.variant)
                }
                // Unlike brand and variant, the category is put even when productFamily is blank.
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.productFamily)
            }
        }

        val items = arrayListOf(bundle)

        // also returns the same object it mutates, so newEvent is the caller's event. The
        // handlers' later addParameter calls change it too; only deepCopy yields a separate event.
        val newEvent =
            event
                .also { it.addParameters(params) }

        // The logged bundle holds only the defaults as strings, plus items and screenName. Unlike
        // the basic processor, it leaves out parameters that were already on the event.
        val newParams = toBundle(params)
            .also { it.putParcelableArrayList("items", items) }
            .also { it.putString("screenName", event.screenName) }

        return Triple(newParams, newEvent, ecommerceEvent)
    }

}
