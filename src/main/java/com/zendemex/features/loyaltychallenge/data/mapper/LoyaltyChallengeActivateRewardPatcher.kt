/*
 * Writes a claimed reward's new state into a LoyaltyChallengeV2Raw. First, apply finds the
 * milestone step whose challenge step carries the claimed milestoneId. Then updateChallengeSteps
 * replaces that step's first reward with the state, action and actionDeadline from the
 * ClaimedRewardStateRaw. Steps are looked up under keys made of "step_" plus the step number. If
 * no milestone matches, the challenge is returned unchanged and an error is logged.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.features.loyaltychallenge.data.model.ClaimedRewardStateRaw
import com.zendemex.features.loyaltychallenge.data.model.LoyaltyChallengeV2Raw
import com.zendemex.features.loyaltychallenge.data.model.StepV2Raw
import timber.log.Timber

internal class LoyaltyChallengeActivateRewardPatcher {
    /**
     * Scans milestoneSteps in list order and takes the first number whose step entry has the same
     * milestoneId. A step number with no map entry gives null for the comparison. Example:
     * milestoneSteps [2, 5] where step_5 holds the claimed milestoneId selects 5.
     */
    fun apply(
        loyaltyChallenge: LoyaltyChallengeV2Raw,
        claimedRewardState: ClaimedRewardStateRaw
    ): LoyaltyChallengeV2Raw = loyaltyChallenge.milestoneSteps
        .firstOrNull { stepNumber ->
            loyaltyChallenge.challengeSteps[stepNumber.getStepKey()]?.milestoneId == claimedRewardState.milestoneId
        }
        .let { milestoneStep ->
            if (milestoneStep == null) {
                Timber.tag(TAG).e(
                    "No milestone for activated reward was found for specified ID, returning unmodified loyalty challenge."
                )
                loyaltyChallenge
            } else {
                loyaltyChallenge.copy(
                    challengeSteps = updateChallengeSteps(
                        loyaltyChallenge,
                        claimedRewardState,
                        milestoneStep
                    )
                )
            }
        }

    private fun updateChallengeSteps(
        loyaltyChallenge: LoyaltyChallengeV2Raw,
        claimedRewardState: ClaimedRewardStateRaw,
        milestoneStep: Int
    ): Map<String, StepV2Raw> {
        val stepKey = milestoneStep.getStepKey()
        // getValue throws NoSuchElementException if stepKey is absent from challengeSteps.
        val value = loyaltyChallenge.challengeSteps.getValue(stepKey)

        // Requires rewards to be non-null and non-empty, or this throws. Only the first reward is
        // patched, and the step is stored back with a list that holds just that reward.
        val updatedReward = value.rewards!![0].copy(
            state = claimedRewardState.state,
            action = claimedRewardState.action,
            actionDeadline = claimedRewardState.actionDeadline
        )

        // Copies into a new map so the input challenge's map is not modified. put replaces the
        // existing entry under the same key.
        return loyaltyChallenge.challengeSteps
            .toMutableMap()
            .apply { put(stepKey, value.copy(rewards = listOf(updatedReward))) }
            .toMap()
    }

    /**
     * Example: 3 gives "step_3".
     */
    private fun Int.getStepKey() = "step_$this"

    companion object {
        private const val TAG = "LoyaltyChallengeActivateRewardPatcher"
    }
}
