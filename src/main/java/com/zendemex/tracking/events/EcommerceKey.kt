/*
 * Holds string values for ecommerce actions, events and checkout steps. Most are camelCase, but
 * the two checkout submit actions and GO_TO_CART contain spaces, so each must be matched exactly
 * as written.
 */
package com.zendemex.tracking.events

object EcommerceKey {
    // ACTION
    const val CHECKOUT_SUBMIT_ADDRESS_FORM = "checkout submit addressForm"
    const val CHECKOUT_SUBMIT_PAYMENT_FORM = "checkout submit paymentForm"

    // PRODUCT PREFERENCE ACTION
    const val PRODUCT_PREFERENCE_CHANGE = "ProductPreferenceChange"
    const val PRODUCT_PREFERENCE_DEFAULT = "ProductPreferenceDefault"

    // EVENT
    const val SALE = "sale"

    // CHECKOUT STEPS
    const val ADD_TO_CART = "addToCart"
    const val GO_TO_CART = "go to cart"
    const val BEGIN_CHECKOUT = "beginCheckout"
    const val SHIPPING_ADDRESS = "shippingAddress"
    const val CHECKOUT_PROGRESS = "checkoutProgress"
    const val PAYMENT_INFO = "paymentInfo"
    const val PLACE_ORDER = "placeOrder"
    const val CHECKOUT_SUCCESS = "checkoutSuccess"
}
