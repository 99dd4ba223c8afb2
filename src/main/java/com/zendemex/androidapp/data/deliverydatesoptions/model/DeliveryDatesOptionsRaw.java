/*
 * Read-only holder that pairs one delivery date with a list of delivery date options; neither
 * field has a setter or initializer, so either getter may return null.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.model;

import java.util.List;

public final class DeliveryDatesOptionsRaw {
    private DeliveryDateForOptionRaw deliveryDate;
    private List<DeliveryDateOptionRaw> deliveryOptions;

    public final DeliveryDateForOptionRaw getDeliveryDate() {
        return this.deliveryDate;
    }

    public final List<DeliveryDateOptionRaw> getDeliveryOptions() {
        return this.deliveryOptions;
    }
}
