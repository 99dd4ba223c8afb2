/*
 * Applies a claimed reward's new state to a raw enrollment and returns a copy, leaving the input
 * untouched. apply finds the milestone step whose milestone id matches the claim, and
 * updateChallengeSteps rewrites that step's reward. Both use getStepKey, so milestone indexes and
 * challengeSteps keys must share the "step_" form. If no milestone matches, the enrollment comes
 * back unchanged and an error is logged.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.features.loyaltychallenge.data.model.ClaimedRewardStateRaw
import com.zendemex.features.loyaltychallenge.data.model.EnrollmentRaw
import com.zendemex.features.loyaltychallenge.data.model.RewardRaw
import com.zendemex.features.loyaltychallenge.data.model.StepRaw
import timber.log.Timber

class ActivateRewardPatcher {
    /**
     * Milestone indexes such as 3 are turned into keys such as "step_3" before the lookup. A
     * missing step does not throw here; it just fails to match.
     */
    fun apply(enrollment: EnrollmentRaw, claimedRewardState: ClaimedRewardStateRaw): EnrollmentRaw {
        // Find the milestone step whose milestone id matches the claimed reward
        val milestoneWithActivatedReward = enrollment.milestoneSteps.firstOrNull { milestoneIndex ->
            val stepKey = getStepKey(milestoneIndex)
            enrollment.challengeSteps[stepKey]?.milestoneId == claimedRewardState.milestoneId
        }

        // The early return keeps the caller's enrollment as is when nothing matches, so a bad
        // claim never partly changes it.
        val milestoneIndex =
            milestoneWithActivatedReward ?: return enrollment.also {
                Timber.tag("ActivateRewardPatcher")
                    .e("No milestone for activated reward was found for specified ID, returning unmodified enrollment.")
            }

        return enrollment.copy(
            challengeSteps = updateChallengeSteps(enrollment, claimedRewardState, milestoneIndex),
        )
    }

    private fun updateChallengeSteps(
        enrollment: EnrollmentRaw,
        claimedRewardState: ClaimedRewardStateRaw,
        milestoneWithActivatedReward: Int,
    ): Map<String, StepRaw> {
        val rewardStep = getStepKey(milestoneWithActivatedReward)
        // getValue cannot miss here, because apply picked this index only after finding a step
        // under the same key. The step must have at least one reward.
        val updatedRewardStep = enrollment.challengeSteps.getValue(rewardStep).let { step ->
            val updatedReward: RewardRaw = step.rewards!![0]
                .copy(
                    state = claimedRewardState.state,
                    action = claimedRewardState.action,
                    actionDeadline = claimedRewardState.actionDeadline,
                )

            // The step's rewards become a one-element list holding the updated first reward.
            step.copy(rewards = listOf(updatedReward))
        }

        // A mutable copy lets one entry be replaced. Every other step keeps its key and value.
        return enrollment.challengeSteps.toMutableMap()
            .also { it[rewardStep] = updatedRewardStep }
            .toMap()
    }

    private fun getStepKey(index: Int): String = "$PREFIX$index"

    companion object {
        private const val PREFIX = "step_"
    }
}
