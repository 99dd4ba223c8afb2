/*
 * Turns one position on a challenge's progress track into either a plain step or a reward step. It
 * does this by matching the step number against the first criterion value of each milestone.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.MilestoneRaw

class LoyaltyChallengeStepMapper(
    private val rewardStepMapper: LoyaltyChallengeRewardStepMapper
) {

    data class Params(
        val milestones: List<MilestoneRaw>,
        val stepNumber: Int,
        val progressValue: Int
    )

    fun apply(item: Params): Step {
        val milestones = item.milestones
        val stepNumber = item.stepNumber
        /**
         * A step counts as reached once progress is at or past it: with progress 3, steps 1 to 3
         * are reached and step 4 is not.
         */
        val isReached = stepNumber <= item.progressValue
        val milestoneSteps = milestones.map { it.criteria.first().value }

        return if (stepNumber in milestoneSteps) {
            createRewardStep(milestones, milestoneSteps, stepNumber, isReached)
        } else {
            Step.Regular(isReached = isReached)
        }
    }

    private fun createRewardStep(
        milestones: List<MilestoneRaw>,
        milestoneSteps: List<Int>,
        stepNumber: Int,
        isReached: Boolean
    ): Step.Reward {
        // indexOf finds the first milestone whose value matches, so when two milestones share a
        // value only the earlier one is used, and only its first reward is mapped.
        val rewardRaw = milestones[milestoneSteps.indexOf(stepNumber)].rewards.first()
        return rewardStepMapper.apply(
            LoyaltyChallengeRewardStepMapper.Params(
                reward = rewardRaw,
                isReached = isReached,
                milestoneId = milestones[milestoneSteps.indexOf(stepNumber)].id
            )
        )
    }
}
