/*
 * Holds the two onboarding texts, each resolved through the dynamic translations mapper from
 * enrollment keys.
 */
package com.zendemex.features.loyaltychallenge.domain.onboarding.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

data class LoyaltyChallengeOnboardingInfo(
    val howItWorksDescription: LoyaltyChallengeTranslation,
    val rewardsTitle: LoyaltyChallengeTranslation
)
