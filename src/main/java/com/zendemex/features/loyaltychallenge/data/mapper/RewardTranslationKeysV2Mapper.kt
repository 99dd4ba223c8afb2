/*
 * Builds the same domain reward translation keys from a flat string map instead of a raw object,
 * looking up five fixed keys and feeding each value with its key name to the shared content
 * mapper. Each key string serves both as the map lookup and as the field name kept on a fallback
 * entry.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardTranslationKeys
import com.zendemex.features.loyaltychallenge.data.mapper.LoyaltyChallengeTranslationContentMapper.Params

/**
 * An empty map yields five None entries, and a value that is present but blank, such as " ", also
 * falls back, because the content mapper checks for blankness and not only for absence.
 */
class RewardTranslationKeysV2Mapper(
    private val translationContentMapper: LoyaltyChallengeTranslationContentMapper
) {
    // Missing keys map to null, which the content mapper turns into a fallback entry
    fun apply(item: Map<String, String>) = RewardTranslationKeys(
        informationDescriptionHeader = translationContentMapper.apply(
            Params(
                item["reward_info_description_header"],
                "reward_info_description_header"
            )
        ),
        informationDescriptionBeforeActivation = translationContentMapper.apply(
            Params(
                item["reward_info_description_before_activation"],
                "reward_info_description_before_activation"
            )
        ),
        informationDescriptionAfterActivation = translationContentMapper.apply(
            Params(
                item["reward_info_description_after_activation"],
                "reward_info_description_after_activation"
            )
        ),
        activatedDescription = translationContentMapper.apply(
            Params(
                item["reward_activated_description"],
                "reward_activated_description"
            )
        ),
        milestoneBoxNumberTitle = translationContentMapper.apply(
            Params(
                item["milestone_title_box_number"],
                "milestone_title_box_number"
            )
        )
    )

    private companion object
}
