/*
 * Holds a tracking label with the customer, subscription and loyalty values, plus optional
 * before-and-after delivery details for one tracked action. The optional details are private and
 * leave the class only through toGA4EventParams, which copies them into a GA4EventParams.
 * Equality, hashing and toString are written by hand over all eleven fields, so two instances
 * holding the same values compare equal and hash alike.
 */
package com.zendemex.features.legacy.features.demandsteering.domain

import com.zendemex.features.legacy.features.demandsteering.domain.tracking.GA4EventParams

class TrackingLabelInfo(
    val label: String,
    val customerId: String,
    val subscriptionId: String,
    val loyalty: Int,
    private val oldDeliveryDate: String? = null,
    private val oldDeliveryWindow: String? = null,
    private val oldShippingFee: String? = null,
    private val newDeliveryDate: String? = null,
    private val newDeliveryWindow: String? = null,
    private val newShippingFee: String? = null,
    private val activeOptionsShown: String? = null
) {
    /**
     * Copies only the seven optional delivery fields and leaves them null where unset; label,
     * customerId, subscriptionId and loyalty are not part of the result, so the send methods of
     * DemandSteeringTrackingHelper take them as separate arguments.
     */
    fun toGA4EventParams(): GA4EventParams {
        return GA4EventParams(
            oldDeliveryDate = oldDeliveryDate,
            oldDeliveryWindow = oldDeliveryWindow,
            oldShippingFee = oldShippingFee,
            newDeliveryDate = newDeliveryDate,
            newDeliveryWindow = newDeliveryWindow,
            newShippingFee = newShippingFee,
            activeOptionsShown = activeOptionsShown
        )
    }

    /**
     * Compares every field in declaration order and returns at the first mismatch; two nullable
     * fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingLabelInfo) return false

        if (label != other.label) return false
        if (customerId != other.customerId) return false
        if (subscriptionId != other.subscriptionId) return false
        if (loyalty != other.loyalty) return false
        if (oldDeliveryDate != other.oldDeliveryDate) return false
        if (oldDeliveryWindow != other.oldDeliveryWindow) return false
        if (oldShippingFee != other.oldShippingFee) return false
        if (newDeliveryDate != other.newDeliveryDate) return false
        if (newDeliveryWindow != other.newDeliveryWindow) return false
        if (newShippingFee != other.newShippingFee) return false
        if (activeOptionsShown != other.activeOptionsShown) return false

        return true
    }

    /**
     * Combines the field hashes in the same order equals compares them, multiplying by 31 between
     * fields and letting Int overflow wrap; a null field adds 0, so a new field must be added here
     * and in equals together.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + subscriptionId.hashCode()
        result = 31 * result + loyalty.hashCode()
        result = 31 * result + (oldDeliveryDate?.hashCode() ?: 0)
        result = 31 * result + (oldDeliveryWindow?.hashCode() ?: 0)
        result = 31 * result + (oldShippingFee?.hashCode() ?: 0)
        result = 31 * result + (newDeliveryDate?.hashCode() ?: 0)
        result = 31 * result + (newDeliveryWindow?.hashCode() ?: 0)
        result = 31 * result + (newShippingFee?.hashCode() ?: 0)
        result = 31 * result + (activeOptionsShown?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints private fields too, and a null field prints as "null".
     */
    override fun toString(): String {
        return "TrackingLabelInfo(label=$label, customerId=$customerId, subscriptionId=$subscriptionId" +
            ", loyalty=$loyalty, oldDeliveryDate=$oldDeliveryDate, oldDeliveryWindow=$oldDeliveryWindow" +
            ", oldShippingFee=$oldShippingFee, newDeliveryDate=$newDeliveryDate" +
            ", newDeliveryWindow=$newDeliveryWindow, newShippingFee=$newShippingFee" +
            ", activeOptionsShown=$activeOptionsShown)"
    }
}
