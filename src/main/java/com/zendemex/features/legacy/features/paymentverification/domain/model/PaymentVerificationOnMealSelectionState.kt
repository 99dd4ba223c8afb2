/*
 * Holds the two booleans that ChangePaymentScreenFlag stores per session.
 */
package com.zendemex.features.legacy.features.paymentverification.domain.model

data class PaymentVerificationOnMealSelectionState(
  val wasPaymentVerified: Boolean,
  val shouldShowScreen: Boolean
)
