/*
 * Describes one step on the details screen: a drawable resource id for the poster, plus title and
 * description text.
 */
package com.zendemex.features.rewardprogressiondetails.ui.model

import com.zendemex.features.rewardprogressiondetails.R

data class RewardProgressionDetailsStepUiModel(
  val poster: Int,
  val title: String,
  val description: String
) {
  companion object {
    /**
     * Titles are blank, but the poster is a real step-one drawable, so even the empty step names
     * an actual resource rather than 0.
     */
    val EMPTY = RewardProgressionDetailsStepUiModel(
      poster = R.drawable.ic_hellofriends_reward_progression_details_step_one,
      title = "",
      description = ""
    )
  }
}
