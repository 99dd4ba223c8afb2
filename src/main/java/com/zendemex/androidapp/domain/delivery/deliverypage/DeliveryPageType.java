/*
 * Names the nine delivery page variants as plain enum constants with no fields.
 */
package com.zendemex.androidapp.domain.delivery.deliverypage;

public enum DeliveryPageType {
    LEGACY_MYMENU,
    EDITABLE,
    NO_MENU,
    CUSTOM_BOX,
    BLOCKED_DELIVERY,
    POST_CUTOFF_BEFORE_DELIVERY,
    COOK_IT,
    RATE,
    NO_DELIVERY
}
