/*
 * Turns an analytics event carrying ecommerce data into one or two Firebase events, each pairing
 * an AnalyticsEvent with a parameter Bundle. invoke picks a builder from the ecommerce action.
 * Every builder first runs addMandatoryParamsAndEcommerceData, which merges the default parameters
 * with action, label and category, adds a single-entry items list and the screen name, and also
 * adds the merged parameters to the incoming event. Each builder then puts its own fields, stores
 * the Bundle's text form on the event under the enhanced ecommerce key, and returns the result of
 * deepCopy with the Firebase event name. The incoming event is changed in place by these calls.
 */
package com.zendemex.tracking.firebase.events

import android.os.Bundle
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.EventParametersProvider
import com.zendemex.tracking.events.EcommerceEvent
import com.zendemex.tracking.firebase.toBundle
import com.zendemex.tracking.getEcommerceEventName

/**
 * customerIdProvider is invoked on each mapping inside createParameters, so every event uses the
 * customer id current at that moment.
 */
class FirebaseEcommerceEventsMapper(private val eventParametersProvider: EventParametersProvider,
                                             private val customerIdProvider: () -> String) {

    /**
     * Action matching is exact and case-sensitive. For example, action "sale" yields two entries
     * named "purchase" then "ecommerce_purchase", while any unlisted action goes to
     * sendEcommerceEvent. A null ecommerceEvent also falls to else and then fails requireNotNull
     * with IllegalArgumentException.
     */
    operator fun invoke(event: AnalyticsEvent): List<FirebaseAnalyticsEvent> {
        val action = event.ecommerceEvent?.action

        return when (action) {
            KEY_BEGIN_CHECKOUT -> listOf(beginCheckout(event))
            // Both purchase entries are built one after the other from the same incoming event
            // instance, so each pass adds parameters to it again. Their Bundles are separate
            // objects.
            KEY_CHECKOUT_SUCCESS, KEY_SALE -> listOf(checkoutSuccess(event), legacyCheckoutSuccess(event))
            KEY_CHECKOUT_PROGRESS -> listOf(checkoutProcess(event))
            KEY_ADD_TO_CART -> listOf(addToCart(event))
            KEY_PRODUCT_PREFERENCE_CHANGE, KEY_PRODUCT_PREFERENCE_DEFAULT -> listOf(productPreference(event))
            else -> listOf(sendEcommerceEvent(event))
        }

    }

    private fun beginCheckout(analyticsEvent: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, event) = addMandatoryParamsAndEcommerceData(analyticsEvent)
        // bundle.toString() captures the Bundle as it is now, so anything put into it afterwards
        // would not appear in this parameter.
        event.addParameter(KEY_FIREBASE_ENHANCED_ECOMMERCE, bundle.toString())
        return FirebaseAnalyticsEvent(event.deepCopy(eventName = FIREBASE_BEGIN_CHECKOUT), bundle)
    }

    private fun addToCart(analyticsEvent: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, event) = addMandatoryParamsAndEcommerceData(analyticsEvent)
        event.addParameter(KEY_FIREBASE_ENHANCED_ECOMMERCE, bundle.toString())
        return FirebaseAnalyticsEvent(event.deepCopy(eventName = KEY_ADD_CART), bundle)
    }

    private fun checkoutProcess(analyticsEvent: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, event, ecommerceEvent) = addMandatoryParamsAndEcommerceData(analyticsEvent)
        // The top-level coupon is always put, as an empty string when null, unlike the item-level
        // coupon, which needs a non-blank value. It goes in before toString, so it shows in the
        // enhanced ecommerce text.
        bundle.putString(KEY_COUPON, ecommerceEvent.coupon ?: DEFAULT_STRING_VALUE)
        event.addParameter(KEY_FIREBASE_ENHANCED_ECOMMERCE, bundle.toString())
        return FirebaseAnalyticsEvent(event.deepCopy(eventName = FIREBASE_ADD_PAYMENT_INFO), bundle)
    }

    private fun productPreference(analyticsEvent: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, event) = addMandatoryParamsAndEcommerceData(analyticsEvent)
        event.addParameter(KEY_FIREBASE_ENHANCED_ECOMMERCE, bundle.toString())
        return FirebaseAnalyticsEvent(event.deepCopy(eventName = FIREBASE_VIEW_ITEM), bundle)
    }

    /**
     * Precondition: ecommerceEvent must be non-null, or requireNotNull throws
     * IllegalArgumentException with "Ecommerce event missing". Returns a new Bundle, the same
     * incoming event now holding the merged parameters, and the ecommerce data, so callers can add
     * coupon or totals.
     */
    private fun addMandatoryParamsAndEcommerceData(analyticsEvent: AnalyticsEvent)
            : Triple<Bundle, AnalyticsEvent, EcommerceEvent> {

        val ecommerceEvent = requireNotNull(analyticsEvent.ecommerceEvent) { "Ecommerce event missing" }
        val parameters = createParameters(ecommerceEvent)

        val item = Bundle()
        // Only the first item is mapped. A null or empty list leaves the item bundle empty but
        // still sent.
        ecommerceEvent.items?.firstOrNull()?.let { product ->
            with(item) {
                putString(KEY_ITEM_ID, product.sku)
                putString(KEY_ITEM_NAME, product.name)
                // Price and quantity are converted to fit Bundle's typed puts, so a quantity of 3
                // is stored as 3L.
                putDouble(KEY_PRICE, product.price.toDouble())
                putString(KEY_CURRENCY, product.currency)
                putLong(KEY_QUANTITY, product.quantity.toLong())
                // Brand, variant, affiliation and coupon are left out when null or blank, so a
                // brand of "  " adds no item_brand key. item_category is put unconditionally.
                if (product.brand.isNullOrBlank().not()) putString(KEY_ITEM_BRAND, product.brand)
                if (product.variant.isNullOrBlank().not()) putString(KEY_VARIANT, product.variant)
                if (ecommerceEvent.affiliation.isNullOrBlank().not()) putString(KEY_AFFILIATION, ecommerceEvent.affiliation)
                if (ecommerceEvent.coupon.isNullOrBlank().not()) putString(KEY_COUPON, ecommerceEvent.coupon)
                putString(KEY_ITEM_CATEGORY, product.productFamily)
            }
        }

        // The items list always holds exactly one Bundle, since item is wrapped whether or not a
        // product was found.
        val itemsBundle = arrayListOf(item)
        // The items list and screen name go only into the Bundle. They are not in the parameter
        // map that is added to the event.
        val bundle = parameters.toBundle().apply {
            putParcelableArrayList(KEY_ITEMS, itemsBundle)
            // The screen name is stored under whatever key the event supplies in
            // screenIdentifierKey.
            putString(analyticsEvent.screenIdentifierKey, analyticsEvent.screenName)
        }

        // The incoming event is changed here, and it is the one returned and then passed to
        // deepCopy.
        analyticsEvent.addParameters(parameters)

        return Triple(bundle, analyticsEvent, ecommerceEvent)
    }

    private fun checkoutSuccess(analyticsEvent: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, event) = addPurchaseParams(analyticsEvent)
        return FirebaseAnalyticsEvent(event.deepCopy(eventName = EVENT_NAME_PURCHASE), bundle)
    }

    /**
     * Differs from checkoutSuccess only in the outgoing event name.
     */
    private fun legacyCheckoutSuccess(analyticsEvent: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, event) = addPurchaseParams(analyticsEvent)
        return FirebaseAnalyticsEvent(event.deepCopy(eventName = EVENT_NAME_ECOMMERCE_PURCHASE), bundle)
    }

    /**
     * Adds order-level totals on top of the common fields. A missing value, tax or shipping
     * becomes 0.0, and a missing currency, coupon or affiliation becomes an empty string, so these
     * keys are always present. For example, tax null and shipping 4.5 give tax 0.0 and shipping
     * 4.5. transaction_id is put as given.
     */
    private fun addPurchaseParams(analyticsEvent: AnalyticsEvent)
            : Pair<Bundle, AnalyticsEvent> {
        val (bundle, event, ecommerceEvent) = addMandatoryParamsAndEcommerceData(analyticsEvent)

        with(bundle) {
            putString(KEY_TRANSACTION_ID, ecommerceEvent.transactionID)
            putDouble(KEY_VALUE, ecommerceEvent.value?.toDouble() ?: 0.0)
            putDouble(KEY_TAX, ecommerceEvent.tax?.toDouble() ?: 0.0)
            putDouble(KEY_SHIPPING, ecommerceEvent.shipping?.toDouble() ?: 0.0)
            putString(KEY_CURRENCY, ecommerceEvent.currency ?: DEFAULT_STRING_VALUE)
            putString(KEY_COUPON, ecommerceEvent.coupon ?: DEFAULT_STRING_VALUE)
            putString(KEY_AFFILIATION, ecommerceEvent.affiliation ?: DEFAULT_STRING_VALUE)
        }

        event.addParameter(KEY_FIREBASE_ENHANCED_ECOMMERCE, bundle.toString())

        return Pair(bundle, event)
    }

    /**
     * Starts from the provider's default parameters for the current customer id, then adds or
     * overwrites action, label and category when they are non-null. For example, action
     * "addToCart" sets event_action to "addToCart", while a null label leaves any default
     * event_label in place.
     */
    private fun createParameters(ecommerceEvent: EcommerceEvent): Map<String, Any> {
        val params = eventParametersProvider.getFirebaseDefaultParameters(customerIdProvider.invoke()).toMutableMap()

        ecommerceEvent.action?.let { params[KEY_EVENT_ACTION] = it }
        ecommerceEvent.label?.let { params[KEY_EVENT_LABEL] = it }
        ecommerceEvent.category?.let { params[KEY_EVENT_CATEGORY] = it }

        return params
    }

    /**
     * Fallback for unlisted actions: the name comes from getEcommerceEventName, and nothing beyond
     * the common fields is added. Here ecommerceEvent holds the AnalyticsEvent, the second element
     * of the Triple.
     */
    private fun sendEcommerceEvent(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val (bundle, ecommerceEvent) = addMandatoryParamsAndEcommerceData(event)
        val eventName = event.getEcommerceEventName()

        ecommerceEvent.addParameter(KEY_FIREBASE_ENHANCED_ECOMMERCE, bundle.toString())

        return FirebaseAnalyticsEvent(ecommerceEvent.deepCopy(eventName = eventName), bundle)
    }

    /**
     * The first group holds the incoming action values matched in invoke. FIREBASE_*, KEY_ADD_CART
     * and EVENT_NAME_* are the outgoing event names, and the rest are Bundle and parameter keys.
     */
    companion object {
        private const val KEY_BEGIN_CHECKOUT = "beginCheckout"
        private const val KEY_CHECKOUT_SUCCESS = "checkoutSuccess"
        private const val KEY_SALE = "sale"
        private const val KEY_CHECKOUT_PROGRESS = "checkoutProgress"
        private const val KEY_ADD_TO_CART = "addToCart"
        private const val KEY_PRODUCT_PREFERENCE_CHANGE = "ProductPreferenceChange"
        private const val KEY_PRODUCT_PREFERENCE_DEFAULT = "ProductPreferenceDefault"

        /**
         * Parameter name under which each outgoing event carries the toString text of its Bundle.
         */
        private const val KEY_FIREBASE_ENHANCED_ECOMMERCE = "Enhanced Ecommerce"

        private const val FIREBASE_BEGIN_CHECKOUT = "begin_checkout"
        private const val KEY_ADD_CART = "add_to_cart"
        private const val FIREBASE_ADD_PAYMENT_INFO = "add_payment_info"
        private const val FIREBASE_VIEW_ITEM = "view_item"
        private const val EVENT_NAME_PURCHASE = "purchase"
        private const val EVENT_NAME_ECOMMERCE_PURCHASE = "ecommerce_purchase"

        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_ITEM_NAME = "item_name"
        private const val KEY_PRICE = "price"
        private const val KEY_CURRENCY = "currency"
        private const val KEY_QUANTITY = "quantity"
        private const val KEY_ITEM_BRAND = "item_brand"
        private const val KEY_VARIANT = "item_variant"
        private const val KEY_AFFILIATION = "affiliation"
        private const val KEY_COUPON = "coupon"
        private const val KEY_ITEM_CATEGORY = "item_category"
        private const val KEY_ITEMS = "items"

        private const val KEY_TRANSACTION_ID = "transaction_id"
        private const val KEY_VALUE = "value"
        private const val KEY_TAX = "tax"
        private const val KEY_SHIPPING = "shipping"

        private const val KEY_EVENT_ACTION = "event_action"
        private const val KEY_EVENT_LABEL = "event_label"
        private const val KEY_EVENT_CATEGORY = "event_category"

        /**
         * Used where a missing string field must still produce its key.
         */
        private const val DEFAULT_STRING_VALUE = ""
    }
}
