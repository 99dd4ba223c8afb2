/*
 * Turns checkout web events into analytics events. Most go through HFAnalytics to Firebase, Adjust
 * or both, and open-screen events go through ScreenNameTracker. A GAEvent payload is first reduced
 * to an EcommerceEvent by mapToEcommerceEvent. It is then routed by its action string to fixed
 * Adjust page events, to a generic Firebase ecommerce event, or to Adjust events whose tokens are
 * looked up by name in AdjustEventTokens. Every event takes its screen name from a
 * ShopPurchaseTrackingSource through toScreenName. The only mutable state is a flag that lets the
 * payment-page event go out once per helper instance.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

import com.google.gson.Gson
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.model.GAEvent
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.model.GTMPurchase
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.tracker.ShopAdjustEcommerceEvent
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.tracker.ShopAdjustRegularEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.adjust.AdjustEventTokens
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.events.EcommerceEvent
import com.zendemex.tracking.events.Product
import com.zendemex.tracking.firebase.FirebaseTracker

import java.util.concurrent.atomic.AtomicBoolean

class ShopPurchaseTrackingHelper(
    private val gson: Gson,
    private val screenNameTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val adjustEventTokens: AdjustEventTokens
) {

    /**
     * Turns true the first time sendCheckoutPagePaymentEvent sends. compareAndSet keeps that event
     * to a single send even when calls race across threads, and nothing resets the flag.
     */
    private val wasPaymentEventSent = AtomicBoolean(false)

    private fun mapToEcommerceEvent(event: GAEvent): EcommerceEvent {
        // Takes the first section present, in the order add, click, checkout, purchase, so a
        // payload that carries both add and purchase is mapped from add alone.
        val action: GAEvent.AdditionalData? = event.ecommerce.add ?: event.ecommerce.click ?: event.ecommerce.checkout ?: event.ecommerce.purchase
        if (action == null) {
            // With no ecommerce section, only the GA action, label and category are carried over,
            // and every product, transaction and money field stays null.
            return EcommerceEvent(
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
        } else {
            // A missing currency becomes an empty string, and that same code is stamped on every
            // product and on the event itself.
            val currencyCode = action.actionField?.currency ?: ""
            // A null product list gives an empty array rather than null. Each product is reported
            // with quantity "1" whatever the payload holds, and its price is converted to text
            // with toString.
            val products = mutableListOf<Product>()
            (action.products ?: emptyList()).forEach { product ->
                products.add(
                    Product(
                        product.id,
                        product.category,
                        product.price.toString(),
                        currencyCode,
                        "1",
                        product.brand,
                        product.variant,
                        product.name
                    )
                )
            }
            // The checkout step number is sent as text, and the sixth argument is always null on
            // this path.
            return EcommerceEvent(
                "ecommerce",
                event.gaEventAction,
                event.gaEventLabel,
                event.gaEventCategory,
                action.actionField?.step?.toString(),
                null,
                action.actionField?.coupon,
                products.toTypedArray(),
                action.actionField?.id,
                action.actionField?.revenue,
                action.actionField?.tax,
                action.actionField?.shipping,
                currencyCode,
                action.actionField?.affiliation
            )
        }
    }

    /**
     * Only the "subscriptionGoalsSubmit" action produces an event, and every other action returns
     * without sending anything.
     */
    fun trackAdjustRegularEvent(
        eventAction: String,
        source: ShopPurchaseTrackingSource,
        webParams: Map<String, Any>,
        voucher: String?
    ) {
        // The token is looked up under the same key as the event name. If that key is missing,
        // toString on the null lookup yields the text "null" instead of throwing.
        val adjustRegularEvent = when (eventAction) {
            "subscriptionGoalsSubmit" -> ShopAdjustRegularEvent(
                "adjust_checkoutfunnelquiz",
                source.toScreenName(),
                adjustEventTokens.tokens["adjust_checkoutfunnelquiz"].toString(),
                webParams,
                voucher
            )
            else -> null
        }
        adjustRegularEvent?.let { hfAnalytics.send(it.createAnalyticsEvent(), AdjustTracker::class) }
    }

    /**
     * Maps the raw GAEvent first, so both overloads match the same action strings.
     */
    fun trackAdjustEcommerceEvent(eventAction: String, source: ShopPurchaseTrackingSource, gaEvent: GAEvent) {
        trackAdjustEcommerceEvent(eventAction, source, mapToEcommerceEvent(gaEvent))
    }

    fun trackAdjustEcommerceEvent(eventAction: String, source: ShopPurchaseTrackingSource, ecommerceEvent: EcommerceEvent) {
        // Action strings must match exactly, including spaces and case, and unmatched actions send
        // nothing.
        val adjustEcommerceEvent = when (eventAction) {
            "checkoutSuccess" ->
                if (rcsFeatureFlagProvider.isEnabled("adjustPurchaseEvent")) {
                    // A purchase is reported to Adjust only while the adjustPurchaseEvent flag is
                    // on. It carries the transaction ID as an extra parameter, or an empty string
                    // when the event has none.
                    ShopAdjustEcommerceEvent(
                        "adjust_purchase",
                        source.toScreenName(),
                        adjustEventTokens.tokens["adjust_purchase"].toString(),
                        ecommerceEvent,
                        mapOf("transactionId" to (ecommerceEvent.transactionID ?: ""))
                    )
                } else {
                    null
                }
            "go to cart" -> ShopAdjustEcommerceEvent(
                "adjust_addtocart",
                source.toScreenName(),
                adjustEventTokens.tokens["adjust_addtocart"].toString(),
                ecommerceEvent
            )
            "checkout submit paymentForm" -> ShopAdjustEcommerceEvent(
                "adjust_checkoutpayment",
                source.toScreenName(),
                adjustEventTokens.tokens["adjust_checkoutpayment"].toString(),
                ecommerceEvent
            )
            "checkout submit addressForm" -> ShopAdjustEcommerceEvent(
                "adjust_checkoutaddress",
                source.toScreenName(),
                adjustEventTokens.tokens["adjust_checkoutaddress"].toString(),
                ecommerceEvent
            )
            else -> null
        }
        // This overload sends only to the Adjust tracker, while trackEcommerceEvent is what sends
        // ecommerce data to Firebase.
        adjustEcommerceEvent?.let { hfAnalytics.send(it.createAnalyticsEvent(), AdjustTracker::class) }
    }

    fun trackOpenScreenEvent(source: ShopPurchaseTrackingSource) {
        screenNameTracker.sendOpenScreenEvent(source.toScreenName())
    }

    /**
     * The title-cased screen name serves as the screen, the event label and page_viewed. For
     * example, PLANS gives "Plans" in all three, and the event goes to Firebase only.
     */
    fun trackScreenViewEvent(source: ShopPurchaseTrackingSource) {
        source.toScreenName().let { name ->
            hfAnalytics.send(
                AnalyticsEvent(
                    name,
                    "Signup_ViewFunnelStep"
                ).apply {
                    addParameters(
                        hashMapOf(
                            "event" to "Signup_ViewFunnelStep",
                            "event_category" to "page",
                            "event_action" to "view",
                            "event_label" to name,
                            "page_viewed" to name
                        )
                    )
                },
                FirebaseTracker::class
            )
        }
    }

    /**
     * The three checkout-page actions fire only fixed Adjust events and never reach Firebase.
     * addToCart fires the Adjust cart event and also the full Firebase ecommerce event, and any
     * other action goes to Firebase only.
     */
    fun trackEcommerceEvent(ecommerceEvent: EcommerceEvent, source: ShopPurchaseTrackingSource) {
        when (ecommerceEvent.action) {
            "shippingAddress" -> sendCheckoutPageAddressEvent(source)
            "paymentInfo" -> sendCheckoutPagePaymentEvent(source)
            "placeOrder" -> sendCheckoutPageSummaryEvent(source)
            "addToCart" -> {
                sendCartEvent(source)
                trackEvent(ecommerceEvent, source)
            }
            else -> trackEvent(ecommerceEvent, source)
        }
    }

    fun trackEcommerceEvent(gaEvent: GAEvent, source: ShopPurchaseTrackingSource) {
        trackEcommerceEvent(mapToEcommerceEvent(gaEvent), source)
    }

    /**
     * The ecommerce data rides on the event object under an empty event name, and the event is
     * sent to Firebase only.
     */
    private fun trackEvent(event: EcommerceEvent, source: ShopPurchaseTrackingSource) {
        hfAnalytics.send(
            AnalyticsEvent(source.toScreenName(), "").apply {
                ecommerceEvent = event
            },
            FirebaseTracker::class
        )
    }

    /**
     * Reports a purchase to both Firebase and Adjust in a single send. The same price fills both
     * price and totalPrice, and nullable inputs are passed on as they are.
     */
    fun revenue(
        transactionId: String?,
        price: Double,
        currency: String?,
        voucher: String?,
        product: GTMPurchase,
        source: ShopPurchaseTrackingSource
    ) {
        val event = AnalyticsEvent(source.toScreenName(), "logPurchase", "5rykfj")
        event.addCurrencyParameter("price", price)
        event.addCurrencyParameter("totalPrice", price)
        event.addCurrencyParameter("currency", currency)
        event.addCurrencyParameter("transactionId", transactionId)
        event.addCurrencyParameter("quantity", product.quantity)
        event.addCurrencyParameter("category", product.category)
        event.addCurrencyParameter("voucher", voucher)
        event.addCurrencyParameter("sku", product.sku)
        event.addCurrencyParameter("name", product.name)
        hfAnalytics.send(event, FirebaseTracker::class, AdjustTracker::class)
    }

    /**
     * The page URL goes into event_action and the event's own name into event_category.
     * gaEventNonInteraction is the string "false", not a boolean.
     */
    fun sendLeaveShopPurchasePageEvent(currentUrl: String, source: ShopPurchaseTrackingSource) {
        val track = AnalyticsEvent(source.toScreenName(), "leaveCheckout")
        track.addParameter("event_action", currentUrl)
        track.addParameter("event_category", track.eventName)
        track.addParameter("event", "gaEventTrigger")
        track.addParameter("gaEventNonInteraction", "false")
        hfAnalytics.send(track, FirebaseTracker::class)
    }

    /**
     * Sends to Adjust only, with the event's own name copied into the event parameter.
     */
    private fun sendCartEvent(source: ShopPurchaseTrackingSource) {
        AnalyticsEvent(source.toScreenName(), "cart", "eyxpwy").also {
            it.addParameter("event", it.eventName)
            hfAnalytics.send(it, AdjustTracker::class)
        }
    }

    /**
     * Adds SKU and transactionId, either of which may be null, then the event parameter, and sends
     * to Adjust only.
     */
    fun sendSuccessPageEvent(sku: String?, transactionId: String?, source: ShopPurchaseTrackingSource) {
        AnalyticsEvent(source.toScreenName(), "successPage", "o1dgvi").also {
            it.addParameters(makeSuccessPageMap(sku, transactionId))
            it.addParameter("event", it.eventName)
            hfAnalytics.send(it, AdjustTracker::class)
        }
    }

    private fun makeSuccessPageMap(sku: String?, transactionId: String?): Map<String, String?> =
        mapOf("SKU" to sku, "transactionId" to transactionId)

    private fun sendCheckoutPageAddressEvent(source: ShopPurchaseTrackingSource) {
        hfAnalytics.send(
            AnalyticsEvent(source.toScreenName(), "checkoutPageAddress", "7tfd0v"),
            AdjustTracker::class
        )
    }

    private fun sendCheckoutPagePaymentEvent(source: ShopPurchaseTrackingSource) {
        AnalyticsEvent(source.toScreenName(), "checkoutPagePayment", "fkdsq8").apply {
            // The event is built on every call, but only the first call per helper instance sends
            // it, so later payment-page actions are ignored.
            if (wasPaymentEventSent.compareAndSet(false, true)) {
                hfAnalytics.send(this, AdjustTracker::class)
            }
        }
    }

    private fun sendCheckoutPageSummaryEvent(source: ShopPurchaseTrackingSource) {
        hfAnalytics.send(
            AnalyticsEvent(source.toScreenName(), "checkoutPageSummary", "2nz7ix"),
            AdjustTracker::class
        )
    }

    // e.g. CHECKOUT_ADDRESS -> "Checkout Address"
    private fun ShopPurchaseTrackingSource.toScreenName(): String {
        // Case mapping uses the device's current locale, so the exact letters can vary by locale.
        // For example, NO_SCREEN becomes "No Screen".
        val locale = Locale.current
        return name.split('_').joinToString(" ") { it.toLowerCase(locale).capitalize(locale) }
    }
}
