/*
 * Holds one delivery's onboarding flags, with one Boolean per ProfileProperty value.
 */
package com.zendemex.domain.customeronboarding.model

data class OnboardingDeliveryProfile(
    val deliveryId: String,
    val mealChoiceDone: Boolean,
    val rescheduleDone: Boolean,
    val slideInShown: Boolean,
    val tooltipClosed: Boolean,
)
