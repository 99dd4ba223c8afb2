/*
 * Builds the domain reward translation keys from the raw reward key object by passing each of its
 * five fields, paired with a fixed field name, through the shared content mapper. A null raw
 * object is accepted: every safe-call read then yields null, so all five entries become None
 * entries carrying their field names.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardTranslationKeys
import com.zendemex.features.loyaltychallenge.data.model.RewardTranslationKeysRaw

class RewardTranslationKeysMapper(
    private val translationContentMapper: LoyaltyChallengeTranslationContentMapper
) {
    /**
     * Each field name literal matches the key that the map-based mapper looks up, so both sources
     * give the same fallback names; for example an activatedDescription of "" gives
     * None("reward_activated_description").
     */
    fun apply(raw: RewardTranslationKeysRaw?) = RewardTranslationKeys(
        informationDescriptionHeader = translationContentMapper.apply(
            LoyaltyChallengeTranslationContentMapper.Params(
                raw?.informationDescriptionHeader,
                "reward_info_description_header"
            )
        ),
        informationDescriptionBeforeActivation = translationContentMapper.apply(
            LoyaltyChallengeTranslationContentMapper.Params(
                raw?.informationDescriptionBeforeActivation,
                "reward_info_description_before_activation"
            )
        ),
        informationDescriptionAfterActivation = translationContentMapper.apply(
            LoyaltyChallengeTranslationContentMapper.Params(
                raw?.informationDescriptionAfterActivation,
                "reward_info_description_after_activation"
            )
        ),
        activatedDescription = translationContentMapper.apply(
            LoyaltyChallengeTranslationContentMapper.Params(
                raw?.activatedDescription,
                "reward_activated_description"
            )
        ),
        milestoneBoxNumberTitle = translationContentMapper.apply(
            LoyaltyChallengeTranslationContentMapper.Params(
                raw?.milestoneBoxNumberTitle,
                "milestone_title_box_number"
            )
        )
    )
}
