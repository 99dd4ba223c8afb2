/*
 * Value holder for one ecommerce tracking event. The constructor assigns twelve values to final
 * fields, and each getter returns one of them as stored, so no field can be reassigned after
 * construction.
 */
package com.zendemex.androidapp.platform.tracking.events;

public final class EcommerceEvent {

    private final String eventName;
    private final String action;
    private final String checkoutStep;
    private final String checkoutOption;
    private final String coupon;
    /**
     * The array reference passed in is kept and handed back by getItems, so any change to its
     * elements is seen by everyone holding that array.
     */
    private final Product[] items;

    private final String transactionID;
    /**
     * value, tax and shipping are kept as strings, and nothing here parses them or checks them as
     * numbers.
     */
    private final String value;
    private final String tax;
    private final String shipping;
    private final String currency;
    private final String affiliation;

    /**
     * No argument is checked, so any field, including items, may be null, and its getter then
     * returns null.
     */
    public EcommerceEvent(String eventName, String action, String checkoutStep, String checkoutOption, String coupon, Product[] items, String transactionID, String value, String tax, String shipping, String currency, String affiliation) {
        this.eventName = eventName;
        this.action = action;
        this.checkoutStep = checkoutStep;
        this.checkoutOption = checkoutOption;
        this.coupon = coupon;
        this.items = items;
        this.transactionID = transactionID;
        this.value = value;
        this.tax = tax;
        this.shipping = shipping;
        this.currency = currency;
        this.affiliation = affiliation;
    }

    public final String getEventName() {
        return eventName;
    }

    public final String getAction() {
        return action;
    }

    public final String getCheckoutStep() {
        return checkoutStep;
    }

    public final String getCheckoutOption() {
        return checkoutOption;
    }

    public final String getCoupon() {
        return coupon;
    }

    public final Product[] getItems() {
        return items;
    }

    public final String getTransactionID() {
        return transactionID;
    }

    public final String getValue() {
        return value;
    }

    public final String getTax() {
        return tax;
    }

    public final String getShipping() {
        return shipping;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getAffiliation() {
        return affiliation;
    }
}
