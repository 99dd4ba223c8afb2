/*
 * A sealed set of banner variants: one that carries banner info, plus opt-in, onboarding and an
 * explicit empty case.
 */
package com.zendemex.core.loyaltychallenge.domain.home.model

sealed class LoyaltyChallengeBanner {
    data class Info(val bannerInfo: HomeLoyaltyChallengeBannerInfo) : LoyaltyChallengeBanner()
    data object OptIn : LoyaltyChallengeBanner()
    data object Onboarding : LoyaltyChallengeBanner()
    data object None : LoyaltyChallengeBanner()
}
