/*
 * Lists the inputs the details screen reacts to. Ui events come from the view, and Internal events
 * come from finished work.
 */
package com.zendemex.features.rewardprogressiondetails.ui.model

import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails

sealed class RewardProgressionDetailsEvent {
  sealed class Ui : RewardProgressionDetailsEvent() {
    /**
     * A data object gives value-based equals and a readable toString, so these singleton events
     * compare and log cleanly.
     */
    data object Close : Ui()
    data object CtaClick : Ui()
    data object NavigatedToSharingPanel : Ui()
    /**
     * Delivers the entry source and route details needed to start loading.
     */
    data class Init(
      val entryPointSource: RewardProgressDetailsEntryPointSource,
      val rewardProgressionDetails: RewardProgressionDetails
    ) : Ui()
  }

  sealed class Internal : RewardProgressionDetailsEvent() {
    data class InitialDataLoaded(val screenModel: RewardProgressionDetailsUiModel) : Internal()
  }
}
