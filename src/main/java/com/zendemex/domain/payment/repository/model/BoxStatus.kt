/*
 * Maps box payment status strings to enum entries.
 */
package com.zendemex.domain.payment.repository.model

enum class BoxStatus(val key: String) {
    PARTIALLY_PAID("partiallyPaid"),
    REFUNDED("refunded"),
    UNPAID("unpaid"),
    PAID("paid"),
    UNKNOWN("unknown");

    companion object {
        /**
         * A null, unknown or differently cased string, such as "Paid", yields UNKNOWN, while
         * "paid" yields PAID.
         */
        fun fromString(typeStr: String?): BoxStatus {
            return BoxStatus.values().firstOrNull { it.key == typeStr } ?: UNKNOWN
        }
    }
}
