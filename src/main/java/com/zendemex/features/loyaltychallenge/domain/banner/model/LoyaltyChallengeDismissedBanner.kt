/*
 * Records that the banner for one challenge was dismissed while in a given state.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.model

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeIdentifier

data class LoyaltyChallengeDismissedBanner(
    val identifier: LoyaltyChallengeIdentifier,
    val state: HomeLoyaltyChallengeBannerState
)
