/*
 * Converts the domain timeline into a row of boxes for the progress section, along with the counts
 * and a localised plural label for how many boxes were ordered. Each step from zero up to
 * totalSteps becomes one item. Each item is marked completed or not and shown as either a reward
 * box or a regular box.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeline
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimelineItemUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimelineUiModel
import com.zendemex.localisation.StringProvider

class HubTimelineUiMapper(
    private val stringProvider: StringProvider
) {

    fun apply(item: HubTimeline): HubProgressTimelineUiModel {
        return HubProgressTimelineUiModel(
            items = mapItems(timeline = item),
            boxesOrdered = item.currentProgress,
            totalBoxes = item.totalSteps,
            boxesOrderedText = stringProvider.getQuantityString(
                key = LOYALTY_CHALLENGE_HUB_PROGRESS_TIMELINE_BOXES_ORDERED,
                count = item.currentProgress
            )
        )
    }

    private fun mapItems(timeline: HubTimeline): List<HubProgressTimelineItemUiModel> {
        // Steps below currentProgress count as completed. For example, with 5 total steps,
        // progress 2 and rewardIndexes containing 4, the items are Regular(true), Regular(true),
        // Regular(false), Regular(false), Reward(false). A totalSteps of zero or less gives an
        // empty list.
        return (0 until timeline.totalSteps).map { stepIndex ->
            val isCompleted = stepIndex < timeline.currentProgress

            if (stepIndex in timeline.rewardIndexes) {
                HubProgressTimelineItemUiModel.Reward(isCompleted)
            } else {
                HubProgressTimelineItemUiModel.Regular(isCompleted)
            }
        }
    }

    private companion object {
        private const val LOYALTY_CHALLENGE_HUB_PROGRESS_TIMELINE_BOXES_ORDERED =
            "loyaltyChallenge.hub.progress.timeline.boxesOrdered"
    }
}
