/*
 * Holds an id, a delivery date and a holiday delivery string for an option, with equality and
 * hashing over all three fields and no Parcelable support.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

/**
 * All fields start null and have private setters, so code outside this class can only read them.
 */
class DeliveryDateForOption {
    var id: String? = null
        private set
    var deliveryDate: String? = null
        private set
    var holidayDelivery: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateForOption) return false

        if (id != other.id) return false
        if (deliveryDate != other.deliveryDate) return false
        if (holidayDelivery != other.holidayDelivery) return false

        return true
    }

    /**
     * A null field contributes 0 before the multiply-by-31 fold.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + (holidayDelivery?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryDateForOption(id=$id, deliveryDate=$deliveryDate, holidayDelivery=$holidayDelivery)"
    }
}
