/*
 * A promo is either disabled or an onboarding promo with texts, button labels, an optional image
 * and a deep link.
 */
package com.zendemex.features.onboarding.domain

sealed class PromoResult {

    object Disabled : PromoResult()

    data class OnboardingPromo(
        val title: String,
        val message: String,
        val image: String?,
        val positiveButton: String,
        val negativeButton: String,
        val deepLink: String
    ) : PromoResult()
}
