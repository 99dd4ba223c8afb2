/*
 * Converts a reward status into the pair the hub card needs: a localised label and a colour
 * category. The two halves come from separate exhaustive whens, so both must be updated when a
 * status is added.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardStatusType
import com.zendemex.localisation.StringProvider

class HubRewardStatusUiMapper(
    private val stringProvider: StringProvider
) {
    fun apply(status: RewardStatus): Pair<String, HubRewardStatusType> = Pair(
        applyText(status),
        applyType(status)
    )

    private fun applyText(status: RewardStatus): String =
        when (status) {
            RewardStatus.Activated -> "loyaltyChallenge.achievementsDialog.reward.activated"
            RewardStatus.Locked -> "loyaltyChallenge.achievementsDialog.reward.locked"
            RewardStatus.Sent -> "loyaltyChallenge.achievementsDialog.reward.sent"
            RewardStatus.Unlocked -> "loyaltyChallenge.achievementsDialog.reward.unlocked"
            RewardStatus.Used -> "loyaltyChallenge.achievementsDialog.reward.used"
            // Expired and Cancelled share one key, so the user sees the same label for both.
            RewardStatus.Expired, RewardStatus.Cancelled -> "loyaltyChallenge.achievementsDialog.reward.expired"
        }.let { stringProvider.getString(it) }

    private fun applyType(status: RewardStatus) =
        when (status) {
            // Colours group the statuses differently from the labels. Sent shares pink with
            // Activated, Locked and Used join the grey group, and only Unlocked is orange.
            RewardStatus.Activated, RewardStatus.Sent -> HubRewardStatusType.PINK
            RewardStatus.Expired, RewardStatus.Cancelled, RewardStatus.Locked, RewardStatus.Used ->
                HubRewardStatusType.GREY

            RewardStatus.Unlocked -> HubRewardStatusType.ORANGE
        }

    companion object
}
