/*
 * Maps an event that carries ecommerce data to a Firebase ecommerce event. invoke picks a builder
 * by the ecommerce action. Every builder first calls addMandatoryParamsAndEcommerceData, which
 * merges the defaults with action, label and category, adds them to the event, and builds a Bundle
 * with them, one product item and the screen name. Each builder then puts its own extra values
 * into that Bundle. It stores the Bundle's string form on the event as an Enhanced Ecommerce
 * parameter and returns a copy renamed to the Firebase event name.
 */
package com.zendemex.tracking.firebase

import android.os.Bundle
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.EventParametersProvider
import com.zendemex.tracking.getEcommerceEventName
import com.zendemex.tracking.events.EcommerceEvent

class FirebaseEcommerceEventsMapper(
    private val eventParametersProvider: EventParametersProvider,
    private val customerIdProvider: () -> String
) {
    /**
     * The first group holds the action values that invoke matches on, and the second the Firebase
     * event names sent. The rest are Bundle and parameter keys.
     */
    companion object {
        private const val CheckoutSuccess = "checkoutSuccess"
        private const val BeginCheckout = "beginCheckout"
        private const val Sale = "sale"
        private const val AddToCart = "addToCart"
        private const val LoadCheckout = "checkoutProgress"

        private const val AddToCartEvent = "add_to_cart"
        private const val BeginCheckoutEvent = "begin_checkout"
        private const val PurchaseEventFirebaseName = "ecommerce_purchase"

        private const val EventAction = "event_action"
        private const val EventLabel = "event_label"
        private const val EventCategory = "event_category"
        private const val CheckoutStep = "checkout_step"
        private const val CheckoutOption = "checkout_option"
        private const val CheckoutProgressEvent = "checkout_progress"

        private const val TransactionID = "transaction_id"
        private const val Value = "value"
        private const val Tax = "tax"
        private const val Shipping = "shipping"
        private const val Currency = "currency"
        private const val Coupon = "coupon"
        private const val ScreenName = "screenName"

        private const val ItemsParam = "items"
        private const val ItemIdParam = "item_id"
        private const val ItemNameParam = "item_name"
        private const val ItemBrandParam = "item_brand"
        private const val ItemCategoryParam = "item_category"
        private const val ItemVariantParam = "item_variant"
        private const val PriceParam = "price"
        private const val CurrencyParam = "currency"
        private const val QuantityParam = "quantity"

        private const val Enhanced_Ecommerce = "Enhanced Ecommerce"
    }

    /**
     * The !! throws if ecommerceEvent is null, and FirebaseEventBuilder routes only non-null ones
     * here. Sale and checkoutSuccess both yield ecommerce_purchase, and an unmatched or null
     * action falls to sendEcommerceEvent.
     */
    fun invoke(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        return when (event.ecommerceEvent!!.action) {
            CheckoutSuccess -> checkoutSuccess(event)
            BeginCheckout -> beginCheckout(event)
            Sale -> checkoutSuccess(event)
            AddToCart -> addToCart(event)
            LoadCheckout -> checkoutProcess(event)
            else -> sendEcommerceEvent(event)
        }
    }

    /**
     * Adds nothing beyond the mandatory data before renaming the event to add_to_cart.
     */
    private fun addToCart(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (paramsBundle, copiedEvent) = addMandatoryParamsAndEcommerceData(event)
        paramsBundle.toString().also { value -> copiedEvent.addParameter(Enhanced_Ecommerce, value) }
        return FirebaseAnalyticsEvent(
            copiedEvent.deepCopy(eventName = AddToCartEvent),
            paramsBundle
        )
    }

    private fun beginCheckout(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (paramsBundle, copiedEvent, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)
        // A missing checkout step is sent as 0 and a missing option as an empty string; for
        // example, checkoutStep 3 is put as 3L.
        paramsBundle.putLong(CheckoutStep, ecommerceEvent.checkoutStep?.toLong() ?: 0L)
        paramsBundle.putString(CheckoutOption, ecommerceEvent.checkoutOption.orEmpty())
        paramsBundle.toString().also { value -> copiedEvent.addParameter(Enhanced_Ecommerce, value) }
        return FirebaseAnalyticsEvent(
            copiedEvent.deepCopy(eventName = BeginCheckoutEvent),
            paramsBundle
        )
    }

    /**
     * The second element is the incoming event itself, changed by addParameters, not a copy;
     * callers copy it later through deepCopy. Only paramsMap reaches the event, while the items
     * and screenName are put into the Bundle alone.
     */
    private fun addMandatoryParamsAndEcommerceData(event: AnalyticsEvent): Triple<Bundle, AnalyticsEvent, EcommerceEvent> {
        val ecommerceEvent = event.ecommerceEvent!!
        val paramsMap = createParameters(ecommerceEvent)
        // Only the first product of the event is reported
        val productBundle = Bundle().apply {
            // A null or empty items list leaves the product bundle empty.
            ecommerceEvent.items?.firstOrNull()?.apply {
                putString(ItemIdParam, sku)
                putString(ItemNameParam, name)
                // Price and quantity are converted to Double and Long, and the other fields are
                // put as they are.
                putDouble(PriceParam, price.toDouble())
                putString(CurrencyParam, currency)
                putLong(QuantityParam, quantity.toLong())
                // Brand and variant are left out when null or blank, while sku, name, currency and
                // category are always put.
                if (!brand.isNullOrBlank()) putString(ItemBrandParam, brand)
                if (!variant.isNullOrBlank()) putString(ItemVariantParam, variant)
                putString(ItemCategoryParam, productFamily)
            }
        }
        // The items list always holds exactly one Bundle, which is empty when there is no first
        // product.
        val productItems = arrayListOf(productBundle)
        return Triple(
            paramsMap.toBundle().apply {
                putParcelableArrayList(ItemsParam, productItems)
                putString(ScreenName, event.screenName)
            },
            event.apply { addParameters(paramsMap) },
            ecommerceEvent,
        )
    }

    private fun checkoutProcess(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (paramsBundle, copiedEvent, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)
        // Uses the same step and option defaults as beginCheckout, plus the coupon, which is empty
        // when missing.
        paramsBundle.putLong(CheckoutStep, ecommerceEvent.checkoutStep?.toLong() ?: 0L)
        paramsBundle.putString(CheckoutOption, ecommerceEvent.checkoutOption.orEmpty())
        paramsBundle.putString(Coupon, ecommerceEvent.coupon.orEmpty())
        paramsBundle.toString().also { value -> copiedEvent.addParameter(Enhanced_Ecommerce, value) }
        return FirebaseAnalyticsEvent(
            copiedEvent.deepCopy(eventName = CheckoutProgressEvent),
            paramsBundle
        )
    }

    private fun checkoutSuccess(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (paramsBundle, copiedEvent, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)
        // Missing amounts become 0.0 and a missing currency or coupon becomes an empty string,
        // while transactionID is put as it is.
        paramsBundle.putString(TransactionID, ecommerceEvent.transactionID)
        paramsBundle.putDouble(Value, ecommerceEvent.value?.toDouble() ?: 0.0)
        paramsBundle.putDouble(Tax, ecommerceEvent.tax?.toDouble() ?: 0.0)
        paramsBundle.putDouble(Shipping, ecommerceEvent.shipping?.toDouble() ?: 0.0)
        paramsBundle.putString(Currency, ecommerceEvent.currency.orEmpty())
        paramsBundle.putString(Coupon, ecommerceEvent.coupon.orEmpty())

        // The Bundle is stringified after all the puts, so the Enhanced Ecommerce parameter
        // includes the transaction values; the Bundle itself never gets this parameter.
        paramsBundle.toString().also { value -> copiedEvent.addParameter(Enhanced_Ecommerce, value) }
        return FirebaseAnalyticsEvent(
            copiedEvent.deepCopy(eventName = PurchaseEventFirebaseName),
            paramsBundle
        )
    }

    private fun createParameters(ecommerceEvent: EcommerceEvent): Map<String, Any> {
        // Starts from a mutable copy of the defaults for the current customer id. Non-null action,
        // label and category are added and replace any default with the same key; for example,
        // action sale puts event_action = sale.
        return eventParametersProvider.getFirebaseDefaultParameters(customerIdProvider()).toMutableMap().apply {
            ecommerceEvent.action?.let { put(EventAction, it) }
            ecommerceEvent.label?.let { put(EventLabel, it) }
            ecommerceEvent.category?.let { put(EventCategory, it) }
        }
    }

    private fun sendEcommerceEvent(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (paramsBundle, copiedEvent) = addMandatoryParamsAndEcommerceData(event)
        // The name is read from the event after the mandatory parameters have been added to it.
        val validEventName = event.getEcommerceEventName()
        paramsBundle.toString().also { value -> copiedEvent.addParameter(Enhanced_Ecommerce, value) }
        return FirebaseAnalyticsEvent(
            copiedEvent.deepCopy(eventName = validEventName),
            paramsBundle
        )
    }
}
