/*
 * Carries what the achievements screen needs from one enrollment: all its steps, a resolved title,
 * whether activation is allowed, and a description.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Step

data class LoyaltyChallengeAchievementsInfo(
    val steps: List<Step>,
    val title: LoyaltyChallengeTranslation,
    val allowRewardActivation: Boolean,
    val description: LoyaltyChallengeAchievementsInfoDescription
)
