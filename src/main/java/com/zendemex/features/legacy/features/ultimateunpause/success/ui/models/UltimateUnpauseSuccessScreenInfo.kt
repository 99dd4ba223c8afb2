/*
 * Holds a cutoff date string, a weekday number and a missing-delivery flag, with hand-written
 * equals, hashCode and toString that compare and print by all three fields.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.models

class UltimateUnpauseSuccessScreenInfo(
    val cutoffDate: String,
    val subscriptionDeliveryWeekday: Int,
    val isMissingDelivery: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UltimateUnpauseSuccessScreenInfo) return false

        if (cutoffDate != other.cutoffDate) return false
        if (subscriptionDeliveryWeekday != other.subscriptionDeliveryWeekday) return false
        if (isMissingDelivery != other.isMissingDelivery) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cutoffDate.hashCode()
        // Each step multiplies by 31 and adds the next field, wrapping on Int overflow; for
        // weekday 3 with the flag set, the result is 961 times the cutoffDate hash plus 94.
        result = 31 * result + subscriptionDeliveryWeekday
        // The flag contributes 1 or 0 to the hash
        result = 31 * result + if (isMissingDelivery) 1 else 0
        return result
    }

    override fun toString(): String {
        return "UltimateUnpauseSuccessScreenInfo(cutoffDate=$cutoffDate, subscriptionDeliveryWeekday=$subscriptionDeliveryWeekday, isMissingDelivery=$isMissingDelivery)"
    }
}
