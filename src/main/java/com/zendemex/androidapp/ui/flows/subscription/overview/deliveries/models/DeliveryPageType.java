/*
 * Lists the eight kinds of delivery page as plain constants, with no fields or behavior.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models;

public enum DeliveryPageType {
    EDITABLE,
    NO_MENU,
    BLOCKED_DELIVERY,
    POST_CUTOFF_BEFORE_DELIVERY,
    COOK_IT,
    RATE,
    NO_DELIVERY,
    ULTIMATE_UNPAUSE
}
