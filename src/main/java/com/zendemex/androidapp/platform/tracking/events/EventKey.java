/*
 * Holder of string keys for tracking event payloads, with a single instance created in the static
 * initializer.
 */
package com.zendemex.androidapp.platform.tracking.events;

public final class EventKey {
    public static final EventKey INSTANCE;

    /**
     * The constant name and its value differ: PRODUCT_SKU holds handle, while SKU below holds sku.
     */
    public static final String PRODUCT_SKU = "handle";
    public static final String CATEGORY = "category";
    public static final String NAME = "name";
    public static final String TRANSACTION_ID = "transactionId";
    public static final String VOUCHER = "voucher";
    public static final String PRICE = "price";
    public static final String CURRENCY = "currency";
    public static final String QUANTITY = "quantity";

    public static final String PRODUCT_FAMILY = "productFamily";
    /**
     * DELIVERY_WEEK holds the same string as GTMEventKey.HF_WEEK, so both constants address the
     * same entry in a map.
     */
    public static final String DELIVERY_WEEK = "hfWeek";
    public static final String DELIVERY_MONTH = "hfMonth";
    public static final String EVENT = "event";
    public static final String TOTAL_PRICE = "totalPrice";
    public static final String SUBSCRIPTION_ID = "subscriptionID";
    public static final String SKU = "sku";

    private EventKey() {
    }

    static {
        EventKey instance = new EventKey();
        INSTANCE = instance;
    }
}
