/*
 * Pairs two translated texts: a how-it-works description and a rewards title.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

data class HubOnboardingInfo(
    val howItWorksDescription: LoyaltyChallengeTranslation,
    val rewardsTitle: LoyaltyChallengeTranslation,
)
