/*
 * Describes the work the reward progression details screen can request: load its initial data from
 * the route's details, or report one of three analytics moments. Because the class is sealed, a
 * `when` over commands can be exhaustive without an else branch.
 */
package com.zendemex.features.rewardprogressiondetails.ui.model

import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails

sealed class RewardProgressionDetailsCommand {
  /**
   * Holds the raw route details, not a screen model; the built model comes back separately as
   * InitialDataLoaded.
   */
  data class LoadInitialData(val rewardProgressionDetails: RewardProgressionDetails) : RewardProgressionDetailsCommand()

  /**
   * This nested sealed group lets a handler catch all three analytics cases with one `is
   * Analytics` check, each carrying current credit, next credit and entry source.
   */
  sealed class Analytics : RewardProgressionDetailsCommand() {
    data class RewardProgressionDetailsDisplayed(
      val currentLevelCredit: Int,
      val nextLevelCredit: Int,
      val entryPointSource: RewardProgressDetailsEntryPointSource
    ) : Analytics()

    data class RewardProgressionDetailsCtaClicked(
      val currentLevelCredit: Int,
      val nextLevelCredit: Int,
      val entryPointSource: RewardProgressDetailsEntryPointSource
    ) : Analytics()

    data class RewardProgressionDetailsClosed(
      val currentLevelCredit: Int,
      val nextLevelCredit: Int,
      val entryPointSource: RewardProgressDetailsEntryPointSource
    ) : Analytics()
  }
}
