package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardTranslationKeys
import com.zendemex.features.loyaltychallenge.data.model.DynamicTranslationRaw

class ChallengeRewardTranslationKeysMapper(
    private val dynamicTranslationMapper: DynamicTranslationMapper,
) {
    /**
     * Each field looks up its key under the same name it passes as type; an absent key is passed
     * on as null for the dynamic translation mapper to handle.
     */
    fun apply(item: Map<String, String>): RewardTranslationKeys {
        return RewardTranslationKeys(
            rewardInfoDescriptionSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description"],
                    type = "reward_info_description",
                ),
            ),
            rewardInfoDescriptionHeaderSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description_header"],
                    type = "reward_info_description_header",
                ),
            ),
            rewardInfoDescriptionBeforeActivationSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description_before_activation"],
                    type = "reward_info_description_before_activation",
                ),
            ),
            rewardInfoDescriptionAfterActivationSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description_after_activation"],
                    type = "reward_info_description_after_activation",
                ),
            ),
            rewardActivatedDescriptionSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_activated_description"],
                    type = "reward_activated_description",
                ),
            ),
            milestoneTitleBoxNumberSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["milestone_title_box_number"],
                    type = "milestone_title_box_number",
                ),
            ),
            rewardLockedInfoSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_locked_info"],
                    type = "reward_locked_info",
                ),
            ),
            rewardAvailableCtaSmsText = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_available_cta"],
                    type = "reward_available_cta",
                ),
            ),
        )
    }

    private companion object
}
