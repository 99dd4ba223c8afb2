/*
 * Picks eight known reward translation entries out of a raw key map and resolves each through
 * DynamicTranslationMapper into RewardTranslationKeys. Each domain field pairs the value stored
 * under a fixed raw name with that same name as fieldName. An absent entry is passed on as a null
 * key, so the outcome for missing entries depends entirely on DynamicTranslationMapper. Entries in
 * the map under any other name are ignored.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardTranslationKeys
import com.zendemex.features.loyaltychallenge.data.model.DynamicTranslationRaw

class ChallengeRewardTranslationKeysMapper(
    private val dynamicTranslationMapper: DynamicTranslationMapper,
) {
    fun apply(item: Map<String, String>): RewardTranslationKeys {
        // The lookup name and the fieldName must stay identical strings. Changing one without the
        // other would pair a value with the wrong field label.
        return RewardTranslationKeys(
            informationDescription = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description"],
                    fieldName = "reward_info_description",
                ),
            ),
            informationDescriptionHeader = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description_header"],
                    fieldName = "reward_info_description_header",
                ),
            ),
            informationDescriptionBeforeActivation = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description_before_activation"],
                    fieldName = "reward_info_description_before_activation",
                ),
            ),
            informationDescriptionAfterActivation = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_info_description_after_activation"],
                    fieldName = "reward_info_description_after_activation",
                ),
            ),
            activatedDescription = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_activated_description"],
                    fieldName = "reward_activated_description",
                ),
            ),
            milestoneBoxNumberTitle = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["milestone_title_box_number"],
                    fieldName = "milestone_title_box_number",
                ),
            ),
            rewardLockedInformation = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_locked_info"],
                    fieldName = "reward_locked_info",
                ),
            ),
            rewardAvailableCta = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    key = item["reward_available_cta"],
                    fieldName = "reward_available_cta",
                ),
            ),
        )
    }

    private companion object
}
