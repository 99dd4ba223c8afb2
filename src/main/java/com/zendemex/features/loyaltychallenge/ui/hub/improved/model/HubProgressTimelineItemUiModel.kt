/*
 * Each timeline step records whether it is reached. Regular and Reward differ only by subtype, so
 * code can tell them apart with a `when`.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.model

sealed class HubProgressTimelineItemUiModel(open val isReached: Boolean) {
    data class Regular(override val isReached: Boolean) : HubProgressTimelineItemUiModel(isReached)
    data class Reward(override val isReached: Boolean) : HubProgressTimelineItemUiModel(isReached)
}
