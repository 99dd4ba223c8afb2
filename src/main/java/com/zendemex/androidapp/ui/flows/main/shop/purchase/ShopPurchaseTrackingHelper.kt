/*
 * Turns shop checkout tracking input into analytics events and picks which trackers receive each
 * one. Incoming ecommerce events, either already built or mapped from a GAEvent, are routed by
 * their action. Checkout steps and cart adds trigger fixed Adjust events. Adds and every
 * unrecognised action are also forwarded with their ecommerce payload to the Facebook and Firebase
 * trackers. Purchase revenue, leaving the checkout, the cart and the success page are public entry
 * points that build their own events directly. The only state is a once-only flag for the payment
 * step.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase

import com.google.gson.Gson
import com.zendemex.androidapp.ui.flows.main.shop.purchase.model.GAEvent
import com.zendemex.androidapp.ui.flows.main.shop.purchase.model.GTMPurchase
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.events.EcommerceEvent
import com.zendemex.tracking.events.Product
import com.zendemex.tracking.facebook.FacebookTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The screen name for forwarded events is read from the provider at send time, not when the helper
 * is built.
 */
class ShopPurchaseTrackingHelper(gson: Gson, private val screenNameProvider: ScreenNameProvider) {
    /**
     * Starts false and is set once by sendCheckoutPagePaymentEvent. Nothing resets it, so repeated
     * paymentInfo actions on the same helper produce one Adjust event, even across threads.
     */
    private val wasPaymentEventSent = AtomicBoolean(false)

    private val screenName: String
        get() = screenNameProvider.screenName

    fun trackEcommerceEvent(ecommerceEvent: EcommerceEvent) {
        // Matches the action string exactly. The four checkout actions pass the fixed label "Shop
        // Web Checkout" as the screen name, not the provider's value. Of these four, only
        // addToCart also forwards the event itself. For example, "placeOrder" yields only the
        // Adjust summary event, while "purchase" or any unknown action reaches trackEvent.
        when (ecommerceEvent.action) {
            "paymentInfo" -> sendCheckoutPagePaymentEvent("Shop Web Checkout")
            "placeOrder" -> sendCheckoutPageSummaryEvent("Shop Web Checkout")
            "addToCart" -> {
                // The cart event goes out first; then the same ecommerce event is forwarded to
                // Facebook and Firebase.
                sendCartEvent("Shop Web Checkout")
                trackEvent(ecommerceEvent)
            }
            "shippingAddress" -> sendCheckoutPageAddressEvent("Shop Web Checkout")
            else -> trackEvent(ecommerceEvent)
        }
    }

    /**
     * Uses the first non-null section of the ecommerce block, in the order add, click, checkout,
     * purchase. Later sections are ignored even when filled.
     */
    private fun mapToEcommerceEvent(event: GAEvent): EcommerceEvent {
        // With no section at all, the early return keeps only action, label and category and
        // leaves every other argument null.
        val additionalData = with(event.ecommerce) {
            add ?: click ?: checkout ?: purchase
        } ?: return EcommerceEvent(
            "ecommerce",
            event.gaEventAction,
            event.gaEventLabel,
            event.gaEventCategory,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        val actionField = additionalData.actionField
        // A missing actionField or currency falls back to an empty string, used both for each
        // product and for the event.
        val currency = actionField?.currency.orEmpty()
        // A null products list yields an empty array, never null. Each product gets its Float
        // price as text and a fixed quantity of "1"; price 12.5 becomes "12.5".
        val products: Array<Product> = additionalData.products.orEmpty().map { product ->
            Product(
                product.id,
                product.category,
                product.price.toString(),
                currency,
                "1",
                product.brand,
                product.variant,
                product.name
            )
        }.toTypedArray()
        // Arguments are positional, so their order must match the EcommerceEvent constructor. Step
        // becomes text (2 gives "2"), and the sixth slot is always null here.
        return EcommerceEvent(
            "ecommerce",
            event.gaEventAction,
            event.gaEventLabel,
            event.gaEventCategory,
            actionField?.step?.toString(),
            null,
            actionField?.coupon,
            products,
            actionField?.id,
            actionField?.revenue,
            actionField?.tax,
            actionField?.shipping,
            currency,
            actionField?.affiliation
        )
    }

    /**
     * Shares the routing above, so a GAEvent with action "addToCart" also triggers the cart event.
     */
    fun trackEcommerceEvent(gaEvent: GAEvent) {
        trackEcommerceEvent(mapToEcommerceEvent(gaEvent))
    }

    @Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
    private fun trackEvent(ecommerceEvent: EcommerceEvent) {
        // Takes the provider's current screen name; the ecommerce payload is attached after
        // construction.
        val analyticsEvent = AnalyticsEvent(screenName, "")
        analyticsEvent.ecommerceEvent = ecommerceEvent
        HFAnalytics.send(analyticsEvent, FacebookTracker::class, FirebaseTracker::class)
    }

    @Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
    fun revenue(
        screenName: String,
        boxId: String?,
        totalPrice: Double,
        currencyCode: String?,
        voucherCode: String?,
        product: GTMPurchase
    ) {
        // Sent to Firebase and Adjust only. Both price and totalPrice carry the order total. The
        // nullable box id, currency and voucher are passed on as they are.
        val analyticsEvent = AnalyticsEvent(screenName, "logPurchase", "5rykfj")
        analyticsEvent.addCurrencyParameter("price", totalPrice)
        analyticsEvent.addCurrencyParameter("totalPrice", totalPrice)
        analyticsEvent.addCurrencyParameter("currency", currencyCode)
        analyticsEvent.addCurrencyParameter("transactionId", boxId)
        analyticsEvent.addCurrencyParameter("quantity", product.quantity)
        analyticsEvent.addCurrencyParameter("category", product.category)
        analyticsEvent.addCurrencyParameter("voucher", voucherCode)
        analyticsEvent.addCurrencyParameter("sku", product.sku)
        analyticsEvent.addCurrencyParameter("name", product.name)
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    @Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
    fun sendLeaveShopPurchasePageEvent(screenName: String, currentUrl: String) {
        // Sent to Firebase only. The page URL goes in event_action, and event_category copies the
        // event's own name.
        val analyticsEvent = AnalyticsEvent(screenName, "leaveCheckout")
        analyticsEvent.addParameter("event_action", currentUrl)
        analyticsEvent.addParameter("event_category", analyticsEvent.eventName)
        analyticsEvent.addParameter("event", "gaEventTrigger")
        analyticsEvent.addParameter("gaEventNonInteraction", "false")

        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    /**
     * Sent to Adjust every time it is called, with no once-only guard.
     */
    private fun sendCheckoutPageAddressEvent(screenName: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "checkoutPageAddress", "7tfd0v")
        HFAnalytics.send(analyticsEvent, AdjustTracker::class)
    }

    private fun sendCheckoutPagePaymentEvent(screenName: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "checkoutPagePayment", "fkdsq8")
        // Only the first caller passes compareAndSet; later calls build the event but drop it.
        if (wasPaymentEventSent.compareAndSet(false, true)) HFAnalytics.send(analyticsEvent, AdjustTracker::class)
    }

    private fun sendCheckoutPageSummaryEvent(screenName: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "checkoutPageSummary", "2nz7ix")
        HFAnalytics.send(analyticsEvent, AdjustTracker::class)
    }

    @Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
    fun sendCartEvent(screenName: String) {
        // The event parameter repeats the event name, as the success page event does.
        val analyticsEvent = AnalyticsEvent(screenName, "cart", "eyxpwy")
        analyticsEvent.addParameter("event", analyticsEvent.eventName)
        HFAnalytics.send(analyticsEvent, AdjustTracker::class)
    }

    @Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
    fun sendSuccessPageEvent(screenName: String, sku: String?, boxId: String?) {
        // Either map value may be null. The map is added before the event name parameter.
        val parameters = makeSuccessPageMap(sku, boxId)
        val analyticsEvent = AnalyticsEvent(screenName, "successPage", "o1dgvi")
        analyticsEvent.addParameters(parameters)
        analyticsEvent.addParameter("event", analyticsEvent.eventName)
        HFAnalytics.send(analyticsEvent, AdjustTracker::class)
    }

    private fun makeSuccessPageMap(
        sku: String?,
        boxId: String?
    ): Map<String, String?> {
        return mapOf(
            "SKU" to sku,
            "transactionId" to boxId
        )
    }
}
