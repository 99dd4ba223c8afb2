/*
 * Holder of string constants that name ecommerce steps, from viewing an item through checkout to
 * sale. The private constructor blocks instantiation from outside the class.
 */
package com.zendemex.androidapp.platform.tracking.events;

public final class EcommerceKey {
    /**
     * Set once in the static block. The Strings are compile-time constants, so callers inline them
     * and must be recompiled if a value changes.
     */
    public static final EcommerceKey INSTANCE;

    public static final String ADD_TO_CART = "addToCart";
    public static final String VIEW_ITEM = "viewItem";
    public static final String BEGIN_CHECKOUT = "beginCheckout";
    public static final String PLACE_ORDER = "placeOrder";
    public static final String CHECKOUT_PROGRESS = "checkoutProgress";
    public static final String SHIPPING_ADDRESS = "shippingAddress";
    public static final String PAYMENT_INFO = "paymentInfo";
    public static final String CHECKOUT_SUCCESS = "checkoutSuccess";
    public static final String SALE = "sale";

    private EcommerceKey() {
    }

    static {
        EcommerceKey instance = new EcommerceKey();
        INSTANCE = instance;
    }
}
