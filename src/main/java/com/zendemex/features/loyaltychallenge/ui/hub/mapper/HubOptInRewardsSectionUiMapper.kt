/*
 * Builds the rewards section for the opt-in state. Rewards are mapped as in the legacy section,
 * and then the first reward's additional-information text is swapped for a locked-info string. The
 * result reuses the legacy rewards UI model and the same title key.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyRewardsSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardUiModel
import com.zendemex.localisation.StringProvider

class HubOptInRewardsSectionUiMapper(
    private val stringProvider: StringProvider,
    private val rewardMapper: HubRewardUiMapper,
) {
    fun apply(item: HubRewardsSection.OptIn): HubLegacyRewardsSectionUiModel {
        // Mapping happens before the replacement, so the swap applies to the UI model of whichever
        // reward comes first in the domain list.
        val rewards = item.rewards.map(rewardMapper::apply).replaceFirstRewardAdditionalInformation()
        return HubLegacyRewardsSectionUiModel(
            title = stringProvider.getString(SYDALIO_KEY_TITLE),
            rewards = rewards,
        )
    }

    /**
     * Replaces the additional information text of the first reward with the opt-in locked info text.
     */
    private fun List<HubRewardUiModel>.replaceFirstRewardAdditionalInformation() = toMutableList().apply {
        // first() throws NoSuchElementException on an empty list, so an opt-in rewards section
        // must hold at least one reward.
        val firstReward = first()
        // Only the text of additionalInformation changes. copy keeps every other field of the
        // reward and of its additional information.
        this[0] = firstReward.copy(
            additionalInformation = firstReward.additionalInformation.copy(
                text = stringProvider.getString(SYDALIO_KEY_REWARD_ADDITIONAL_INFORMATION_OPT_IN),
            ),
        )
    }.toList()

    private companion object {
        const val SYDALIO_KEY_TITLE = "loyaltyChallenge.hub.sectionTitle.rewards"
        const val SYDALIO_KEY_REWARD_ADDITIONAL_INFORMATION_OPT_IN =
            "loyaltyChallenge.optin.reward.locked.info"
    }
}
