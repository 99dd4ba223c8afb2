/*
 * Home banner states are either an ongoing challenge with its info, or one of three cases that
 * carry no data.
 */
package com.zendemex.core.loyaltychallenge.domain.home.model

sealed interface HomeLoyaltyChallengeBannerType {
    data class Ongoing(val info: HomeLoyaltyChallengeBannerInfo) : HomeLoyaltyChallengeBannerType
    data object Onboarding : HomeLoyaltyChallengeBannerType
    data object OptIn : HomeLoyaltyChallengeBannerType
    data object None : HomeLoyaltyChallengeBannerType
}
