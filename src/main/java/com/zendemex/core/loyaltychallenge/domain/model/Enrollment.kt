/*
 * Models progress through a challenge and answers completion and reward queries from allSteps.
 */
package com.zendemex.core.loyaltychallenge.domain.model

data class Enrollment(
    val id: Long,
    val name: String,
    val enrollmentId: Long,
    val startDate: String,
    val endDate: String,
    val status: EnrollmentStatus,
    val currentStepNumber: Int,
    val allSteps: List<Step>,
    val translationKeys: CurrentStepTranslationKeys,
    val useChallengeTranslations: Boolean,
    val wasEnrolledThroughOptIn: Boolean,
    val isAutomaticRewardClaimEnabled: Boolean
) {
    /**
     * Computed once at construction, keeping only Reward steps in their original order.
     */
    val rewards = allSteps.filterIsInstance<Step.Reward>()

    /**
     * Returns true for an empty step list, because all holds vacuously.
     */
    fun areAllStepsReached(): Boolean = allSteps.all { it.isReached }

    fun hasAnyUnlockedReward() = rewards.any { it.status == RewardStatus.Unlocked }
}
