/*
 * Derives the hub timeline from an ordered list of challenge steps and records where the reward
 * steps sit among all steps.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeline

class HubTimelineMapper {

    data class Params(
        val steps: List<Step>,
        val currentStepNumber: Int,
    )

    fun apply(item: Params): HubTimeline {
        /**
         * Indexes are zero-based positions in the full step list, so steps [task, reward, task,
         * reward] give reward indexes [1, 3], and a list with no rewards gives an empty list.
         */
        val rewardSteps = item.steps.mapIndexedNotNull { index, step ->
            if (step is Step.Reward) {
                index
            } else {
                null
            }
        }

        /**
         * currentStepNumber is passed through unchanged as the progress, and totalSteps counts
         * every step, not only rewards.
         */
        return HubTimeline(
            currentProgress = item.currentStepNumber,
            totalSteps = item.steps.size,
            rewardIndexes = rewardSteps,
        )
    }
}
