/*
 * Either Eligible, with top-up options, payment token and status, or the data-less singleton
 * NotEligible.
 */
package com.zendemex.domain.payment.repository.model

sealed class TopUpEligibilityDetails {

    data class Eligible(
        val options: List<TopUpOption>,
        val paymentToken: Payment,
        val maxDiscount: String,
        val pendingTopUp: Boolean,
        val status: String
    ) : TopUpEligibilityDetails()

    data object NotEligible : TopUpEligibilityDetails()
}
