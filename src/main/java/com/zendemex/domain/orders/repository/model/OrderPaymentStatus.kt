/*
 * Maps payment status strings to values. fromString needs an exact, case-sensitive match, so
 * "paid" gives PAID, while "Paid", null or unmatched text gives UNKNOWN.
 */
package com.zendemex.domain.orders.repository.model

enum class OrderPaymentStatus(val status: String) {
    PAID("paid"), FAILED("failed"), CHARGE_BACK("chargeback"), CANCELED("canceled"),
    UNKNOWN("");

    companion object {
        fun fromString(statusStr: String?): OrderPaymentStatus {
            return OrderPaymentStatus.values().find {
                it.status == statusStr
            } ?: UNKNOWN
        }
    }

}
