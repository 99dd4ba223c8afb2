/*
 * One icon-and-text row listed on the first onboarding page.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

data class OnboardingInformation(
    val iconId: Int,
    val title: String,
    val subtitle: String
)
