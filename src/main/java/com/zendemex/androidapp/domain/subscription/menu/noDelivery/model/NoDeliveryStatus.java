/*
 * Result of the status mapping, where INVALID stands for null or unrecognised input.
 */
package com.zendemex.androidapp.domain.subscription.menu.noDelivery.model;

public enum NoDeliveryStatus {
    PAUSED,
    DONATED,
    INVALID
}
