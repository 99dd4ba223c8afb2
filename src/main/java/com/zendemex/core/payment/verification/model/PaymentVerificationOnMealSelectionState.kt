package com.zendemex.core.payment.verification.model

/**
 * Holds two flags: whether payment was verified and whether the screen should show.
 */
data class PaymentVerificationOnMealSelectionState(
    val wasPaymentVerified: Boolean,
    val shouldShowScreen: Boolean
)
