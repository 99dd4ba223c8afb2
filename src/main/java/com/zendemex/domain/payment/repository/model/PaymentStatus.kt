/*
 * Lists payment states, keyed by lower-case strings.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentStatus(val status: String) {
    PENDING("pending"),
    OK("ok");

    companion object {
        /**
         * The match is exact, and an unmatched string returns null because there is no fallback
         * entry.
         */
        fun fromString(statusStr: String): PaymentStatus? = values().firstOrNull { it.status == statusStr }
    }
}
