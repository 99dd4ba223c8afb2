/*
 * Wraps a list of DeliveryPatch for a bulk update; two instances are equal when their lists hold
 * equal patches in the same order, and hashCode comes from the list.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

class BulkDeliveryDatesPatchRaw(private val deliveries: List<DeliveryDatePatch.DeliveryPatch>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulkDeliveryDatesPatchRaw) return false

        if (deliveries != other.deliveries) return false

        return true
    }

    override fun hashCode(): Int {
        return deliveries.hashCode()
    }

    override fun toString(): String {
        return "BulkDeliveryDatesPatchRaw(deliveries=$deliveries)"
    }
}
