/*
 * Result of choosing a home banner: full info to show, onboarding, or nothing.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.model

sealed class LoyaltyChallengeBanner {
    data class Info(val bannerInfo: HomeLoyaltyChallengeBannerInfo) : LoyaltyChallengeBanner()
    object None : LoyaltyChallengeBanner()
    object Onboarding : LoyaltyChallengeBanner()
}
