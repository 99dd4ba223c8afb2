/*
 * Bundles a banner's state, translated title and description, and which icon to show, for
 * rendering one loyalty challenge banner.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

data class HomeLoyaltyChallengeBannerInfo(
    val state: HomeLoyaltyChallengeBannerState,
    val title: LoyaltyChallengeTranslation,
    val description: LoyaltyChallengeTranslation,
    val useNewIcon: Boolean
)
