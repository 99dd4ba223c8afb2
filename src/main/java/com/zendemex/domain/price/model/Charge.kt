/*
 * Records one surcharge as its reason, an integer amount kept private and the id of the entity it
 * applies to, with value equality written by hand.
 */
package com.zendemex.domain.price.model

class Charge(val reason: SurchargeReason = SurchargeReason.UNKNOWN, private val amount: Int = 0, val entityId: String = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Charge) return false

        if (reason != other.reason) return false
        if (amount != other.amount) return false
        if (entityId != other.entityId) return false

        return true
    }

    /**
     * Folds all three fields with the multiplier 31, matching exactly the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + entityId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Charge(reason=$reason, amount=$amount, entityId=$entityId)"
    }

}
