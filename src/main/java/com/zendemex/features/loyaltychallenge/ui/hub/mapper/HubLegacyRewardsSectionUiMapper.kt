/*
 * Builds the legacy rewards section from a fixed localised title and each domain reward converted
 * by the reward mapper.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyRewardsSectionUiModel
import com.zendemex.localisation.StringProvider

class HubLegacyRewardsSectionUiMapper(
    private val stringProvider: StringProvider,
    private val rewardMapper: HubRewardUiMapper,
) {
    fun apply(item: HubRewardsSection.Legacy) = HubLegacyRewardsSectionUiModel(
        title = stringProvider.getString(SYDALIO_KEY_TITLE),
        rewards = item.rewards.map(rewardMapper::apply),
    )

    private companion object {
        const val SYDALIO_KEY_TITLE = "loyaltyChallenge.hub.sectionTitle.rewards"
    }
}
