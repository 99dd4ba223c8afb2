/*
 * Assembles an AnalyticsEvent from a screen name, event name and action plus optional ecommerce,
 * custom and currency data. Each add method only stores its argument and returns the builder for
 * chaining. A second call to the same add method replaces the earlier value rather than merging
 * with it. build creates the event, then adds the ecommerce-derived parameters, the custom map and
 * each currency entry, in that order.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.tracker

import com.google.gson.Gson
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.events.EcommerceEvent

class ShopAdjustEventBuilder(
    private val screenName: String,
    private val eventName: String,
    private val action: String,
    private val gson: Gson = Gson()
) {

    /**
     * With these defaults, build still works when no add method was called. In that case only the
     * constructor values are set.
     */
    private var ecommerceEvent: EcommerceEvent? = null
    private var customParams: Map<String, Any> = emptyMap()
    private var currencyParams: Map<String, Any> = emptyMap()

    fun addEcommerceEvent(ecommerceEvent: EcommerceEvent) = apply {
        this.ecommerceEvent = ecommerceEvent
    }

    fun addCustomParams(customParams: Map<String, Any>) = apply {
        this.customParams = customParams
    }

    fun addCurrencyParams(currencyParams: Map<String, Any>) = apply {
        this.currencyParams = currencyParams
    }

    /**
     * Each currency entry goes through addCurrencyParameter one by one, not through addParameters.
     */
    fun build() = AnalyticsEvent(screenName, eventName, action).apply {
        addParameters(mapToEventParameters())
        addParameters(customParams)
        currencyParams.forEach { (currencyParamName, amount) ->
            addCurrencyParameter(currencyParamName, amount)
        }
    }

    /**
     * Copies each non-null field of the ecommerce event under its key and skips null fields.
     * Without an ecommerce event the map is empty. For example, an event with only value and
     * currency set yields a two-entry map.
     */
    private fun mapToEventParameters(): Map<String, Any> {
        val buildMap = mutableMapOf<String, Any>()
        ecommerceEvent?.let {
            it.eventName?.also { eventName -> buildMap[EVENT_NAME] = eventName }
            it.action?.also { action -> buildMap[ACTION] = action }
            it.category?.also { category -> buildMap[CATEGORY] = category }
            it.label?.also { label -> buildMap[LABEL] = label }
            it.checkoutStep?.also { checkoutStep -> buildMap[CHECKOUT_STEP] = checkoutStep }
            it.checkoutOption?.also { checkoutOption -> buildMap[CHECKOUT_OPTION] = checkoutOption }
            it.coupon?.also { coupon -> buildMap[COUPON] = coupon }
            // Items are stored as a single JSON string produced by the builder's Gson instance,
            // not as objects.
            it.items?.also { products -> buildMap[ITEMS] = gson.toJson(products).toString() }
            it.transactionID?.also { transactionID -> buildMap[TRANSACTION_ID] = transactionID }
            it.value?.also { value -> buildMap[VALUE] = value }
            it.tax?.also { tax -> buildMap[TAX] = tax }
            it.shipping?.also { shipping -> buildMap[SHIPPING] = shipping }
            it.currency?.also { currency -> buildMap[CURRENCY] = currency }
            it.affiliation?.also { affiliation -> buildMap[AFFILIATION] = affiliation }
        }
        return buildMap
    }

    /**
     * Keys for the parameters that mapToEventParameters builds.
     */
    companion object {
        private const val EVENT_NAME = "eventName"
        private const val ACTION = "action"
        private const val CATEGORY = "category"
        private const val LABEL = "label"
        private const val CHECKOUT_STEP = "checkoutStep"
        private const val CHECKOUT_OPTION = "checkoutOption"
        private const val COUPON = "coupon"
        private const val ITEMS = "items"
        private const val TRANSACTION_ID = "transactionID"
        private const val VALUE = "value"
        private const val TAX = "tax"
        private const val SHIPPING = "shipping"
        private const val CURRENCY = "currency"
        private const val AFFILIATION = "affiliation"
    }
}
