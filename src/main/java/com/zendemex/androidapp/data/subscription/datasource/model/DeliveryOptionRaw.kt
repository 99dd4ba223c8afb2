/*
 * Models one delivery option with read-only nullable fields. Equality and hashing cover all seven
 * fields.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class DeliveryOptionRaw {
    var handle: String? = null
        private set
    var deliveryFrom: String? = null
        private set
    var deliveryTo: String? = null
        private set
    var cutoff: String? = null
        private set
    var priceInCents: Int? = null
        private set
    var deliveryDay: Int? = null
        private set
    var availableOnCheckout: Boolean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryOptionRaw) return false
        // Null fields compare equal to null, so two fully empty instances are equal.
        return handle == other.handle &&
                deliveryFrom == other.deliveryFrom &&
                deliveryTo == other.deliveryTo &&
                cutoff == other.cutoff &&
                priceInCents == other.priceInCents &&
                deliveryDay == other.deliveryDay &&
                availableOnCheckout == other.availableOnCheckout
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode extension gives 0 for a null handle, so this does not throw
        // even though handle is nullable.
        var result = handle.hashCode()
        result = 31 * result + (deliveryFrom?.hashCode() ?: 0)
        result = 31 * result + (deliveryTo?.hashCode() ?: 0)
        result = 31 * result + (cutoff?.hashCode() ?: 0)
        result = 31 * result + (priceInCents?.hashCode() ?: 0)
        result = 31 * result + (deliveryDay?.hashCode() ?: 0)
        result = 31 * result + (availableOnCheckout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryOptionRaw(handle=$handle, deliveryFrom=$deliveryFrom, deliveryTo=$deliveryTo, cutoff=$cutoff, priceInCents=$priceInCents, deliveryDay=$deliveryDay, availableOnCheckout=$availableOnCheckout)"
    }
}
