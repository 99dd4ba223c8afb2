/*
 * Holds string fields for one applied one-off subscription change, dates and unit price included
 * as text; the class declares no accessors.
 */
package com.zendemex.androidapp.data.subscription.datasource.model;

public final class OneOffChangeApplied {
    private String createdAt;
    private String date;
    private String deliveryInterval;
    private String deliveryTime;
    private String deliveryWeekday;
    private String id;
    private String link;
    private String sku;
    private String status;
    private String unitPrice;
}
