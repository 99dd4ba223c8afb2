/*
 * Holds the details screen's state: the built screen model, a flag requesting navigation to the
 * sharing panel, and the source the screen was opened from.
 */
package com.zendemex.features.rewardprogressiondetails.ui.model

import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource

data class RewardProgressionDetailsState(
  val screenModel: RewardProgressionDetailsUiModel,
  val shouldNavigateToSharingPanel: Boolean,
  val entryPointSource: RewardProgressDetailsEntryPointSource
) {
  companion object {
    /**
     * Placeholder built from each part's own EMPTY value, with navigation off.
     */
    val EMPTY = RewardProgressionDetailsState(
      screenModel = RewardProgressionDetailsUiModel.EMPTY,
      shouldNavigateToSharingPanel = false,
      entryPointSource = RewardProgressDetailsEntryPointSource.EMPTY
    )
  }
}
