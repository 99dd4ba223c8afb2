/*
 * Classifies one step number as a plain step or a reward step, using milestone step numbers the
 * caller has already worked out. Reward steps go to the version-two reward mapper together with
 * the raw step.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.StepV2Raw

class LoyaltyChallengeStepV2Mapper(
    private val rewardStepMapper: LoyaltyChallengeRewardStepV2Mapper
) {

    data class Params(
        val step: StepV2Raw,
        val stepNumber: Int,
        val challengeProgress: Int,
        val milestoneSteps: List<Int>
    )

    fun apply(item: Params): Step {
        /**
         * Same rule as the first version: a step is reached when stepNumber is at most
         * challengeProgress.
         */
        val isReached = item.stepNumber <= item.challengeProgress

        return if (item.stepNumber in item.milestoneSteps) {
            rewardStepMapper.apply(
                LoyaltyChallengeRewardStepV2Mapper.Params(
                    step = item.step,
                    isReached = isReached
                )
            )
        } else {
            Step.Regular(isReached = isReached)
        }
    }
}
