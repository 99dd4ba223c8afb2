/*
 * Models a pay-now result as either the single PaymentSuccessful object or a PaymentFailed that
 * carries a decline category.
 */
package com.zendemex.domain.payment.repository.model

sealed class PayNowStatus {

    object PaymentSuccessful : PayNowStatus()

    class PaymentFailed(val error: PaymentError) : PayNowStatus() {
        enum class PaymentError(val type: String) {
            SOFT_DECLINE("Soft_Decline"),
            HARD_DECLINE("Hard_Decline"),
            FUNDS_DECLINE("Funds_Decline"),
            UNKNOWN("unknown");

            companion object {
                /**
                 * Matching is exact and case-sensitive, so "Hard_Decline" gives HARD_DECLINE,
                 * while "hard_decline" gives UNKNOWN.
                 */
                fun from(type: String) = values().firstOrNull { it.type == type } ?: UNKNOWN
            }
        }
    }
}
