/*
 * Either eligible, carrying a delivery date id, or not eligible for the first-delivery
 * non-actionable state.
 */
package com.zendemex.features.legacy.features.home.domain.models

sealed class HomeFirstDeliveryNonActionableEligibility {
    data class Eligible(val deliveryDateId: String) : HomeFirstDeliveryNonActionableEligibility()
    object NonEligible : HomeFirstDeliveryNonActionableEligibility()
}
