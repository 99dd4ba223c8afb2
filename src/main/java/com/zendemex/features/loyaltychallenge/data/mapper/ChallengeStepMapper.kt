/*
 * Decides whether a raw step becomes a reward step or a regular one, and whether it has been
 * reached.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.StepRaw

class ChallengeStepMapper(
    private val rewardStepMapper: ChallengeRewardStepMapper,
) {
    data class Params(
        val step: StepRaw,
        val stepNumber: Int,
        val challengeProgress: Int,
        val milestoneSteps: List<Int>,
    )

    fun apply(item: Params): Step {
        /**
         * With progress 3, step 3 is reached and step 4 is not.
         */
        val isReached = item.stepNumber <= item.challengeProgress
        /**
         * Only step numbers listed in milestoneSteps become reward steps.
         */
        return if (item.milestoneSteps.contains(item.stepNumber)) {
            rewardStepMapper.apply(
                ChallengeRewardStepMapper.Params(
                    step = item.step,
                    isReached = isReached,
                ),
            )
        } else {
            Step.Regular(isReached = isReached)
        }
    }
}
