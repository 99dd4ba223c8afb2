/*
 * Outcome of the promo use cases: Disabled, or a promo with an image and a deep link.
 */
package com.zendemex.features.onboarding.domain.usecase

sealed class PromoResult {
    data object Disabled : PromoResult()
    data class OnboardingPromo(val image: String?, val deepLink: String) : PromoResult()
}
