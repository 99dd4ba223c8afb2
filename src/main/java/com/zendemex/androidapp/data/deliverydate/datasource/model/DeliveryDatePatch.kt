/*
 * Describes an update to one delivery. The constructor's values are packed into a single
 * DeliveryPatch, which is the only stored state, so equality and hashing defer to it.
 * DeliveryPatch is also the element type of BulkDeliveryDatesPatchRaw.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

class DeliveryDatePatch(
    id: String,
    status: DeliveryDate.Status,
    deliveryDate: String,
    cutoffDate: String?
) {

    /**
     * The constructor parameters are not kept as fields; only this object holds them.
     */
    private val delivery = DeliveryPatch(id, status, deliveryDate, cutoffDate)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDatePatch) return false

        if (delivery != other.delivery) return false

        return true
    }

    override fun hashCode(): Int {
        return delivery.hashCode()
    }

    /**
     * Two patches are equal only when id, status, deliveryDate and cutoffDate all match;
     * cutoffDate is null when omitted.
     */
    class DeliveryPatch(
        private val id: String,
        private val status: DeliveryDate.Status,
        private val deliveryDate: String,
        private val cutoffDate: String? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryPatch) return false

            if (id != other.id) return false
            if (status != other.status) return false
            if (deliveryDate != other.deliveryDate) return false
            if (cutoffDate != other.cutoffDate) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + deliveryDate.hashCode()
            // A null cutoffDate contributes 0 to the hash.
            result = 31 * result + (cutoffDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DeliveryPatch(id=$id, status=$status, deliveryDate=$deliveryDate, cutoffDate=$cutoffDate)"
        }
    }


}
