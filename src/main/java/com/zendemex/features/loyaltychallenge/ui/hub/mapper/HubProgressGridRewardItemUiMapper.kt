/*
 * Maps one reward step to its grid cell, which has an enabled flag, an icon and translated status
 * text. apply first rewrites a Cancelled status to Expired and then passes that rewritten step to
 * every helper. Because of this, the Cancelled branches in the icon and text helpers are not
 * reached through apply. An unreached reward always shows LOCK_CLOSED and empty text, whatever its
 * status.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus.Activated
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus.Cancelled
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus.Expired
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus.Locked
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus.Sent
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus.Unlocked
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus.Used
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel.StatusIcon.CLOCK
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel.StatusIcon.LOCK_CLOSED
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel.StatusIcon.LOCK_OPEN
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel.StatusIcon.TICK
import com.zendemex.localisation.StringProvider

class HubProgressGridRewardItemUiMapper(
  private val stringProvider: StringProvider,
) {

  fun apply(item: Params): HubProgressGridItemUiModel.Reward {
    // This must run before the helpers, because they all read the rewritten step. As a result, a
    // cancelled reward that has been reached gets the CLOCK icon, the expired text and a disabled
    // state.
    val reward = updateRewardStatus(item.step)

    return HubProgressGridItemUiModel.Reward(
      showEnabledState = shouldShowEnabledState(reward),
      boxNumber = item.boxNumber,
      icon = getIcon(reward),
      statusText = getStatusText(reward),
    )
  }

  /**
   * For example, a reached Used reward is enabled, while a reached Expired reward or any unreached
   * reward is not.
   */
  private fun shouldShowEnabledState(reward: Step.Reward): Boolean =
    reward.isReached && reward.status != Expired

  /**
   * The reached check comes first, so an unreached reward shows LOCK_CLOSED even if its status is
   * Unlocked or Used.
   */
  private fun getIcon(step: Step.Reward): HubProgressGridItemUiModel.StatusIcon = when {
    !step.isReached -> LOCK_CLOSED
    else -> when (step.status) {
      Locked -> LOCK_CLOSED
      Unlocked, Activated -> LOCK_OPEN
      Sent, Used -> TICK
      Expired, Cancelled -> CLOCK
    }
  }

  /**
   * An unreached reward returns an empty string directly, without a lookup. For a reached reward,
   * the chosen key is resolved through stringProvider, and that key is empty for Locked and
   * Cancelled.
   */
  private fun getStatusText(reward: Step.Reward): String = when {
    !reward.isReached -> ""
    else -> when (reward.status) {
      Locked -> ""
      Unlocked -> UNLOCKED
      Activated -> ACTIVATED
      Used -> USED
      Sent -> SENT
      Expired -> EXPIRED
      Cancelled -> ""
    }.let(stringProvider::getString)
  }

  // Cancelled rewards are shown as expired
  private fun updateRewardStatus(reward: Step.Reward): Step.Reward = when (reward.status) {
    is Cancelled -> reward.copy(status = Expired)
    else -> reward
  }

  /**
   * boxNumber is copied into the cell unchanged and plays no part in picking the icon or the text.
   */
  data class Params(val step: Step.Reward, val boxNumber: Int)

  /**
   * These are translation keys that are resolved through stringProvider, not display text.
   */
  companion object {
    private const val UNLOCKED = "loyaltyChallenge.achievementsDialog.reward.unlocked"
    private const val ACTIVATED = "loyaltyChallenge.achievementsDialog.reward.activated"
    private const val USED = "loyaltyChallenge.achievementsDialog.reward.used"
    private const val EXPIRED = "loyaltyChallenge.achievementsDialog.reward.expired"
    private const val SENT = "loyaltyChallenge.achievementsDialog.reward.sent"
  }
}
