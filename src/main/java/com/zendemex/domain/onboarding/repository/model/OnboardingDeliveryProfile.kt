/*
 * Records, per delivery id, which onboarding steps are done, shown or closed.
 */
package com.zendemex.domain.onboarding.repository.model

data class OnboardingDeliveryProfile(
    val deliveryId: String,
    val mealChoiceDone: Boolean,
    val rescheduleDone: Boolean,
    val slideInShown: Boolean,
    val tooltipClosed: Boolean
)
