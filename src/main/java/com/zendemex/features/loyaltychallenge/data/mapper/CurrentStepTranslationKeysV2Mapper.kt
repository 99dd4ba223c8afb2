/*
 * Converts the translation keys of one StepV2Raw into a CurrentStepTranslationKeys. Each of the
 * six raw keys is passed through LoyaltyChallengeTranslationContentMapper, paired in a Params with
 * a fixed snake_case name. Each domain property gets the result for its own raw key and name, so
 * the output depends entirely on what that shared mapper returns for each pair.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.CurrentStepTranslationKeys
import com.zendemex.features.loyaltychallenge.data.model.StepV2Raw

/**
 * Owns no state of its own. The injected LoyaltyChallengeTranslationContentMapper does all the
 * per-key work.
 */
internal class CurrentStepTranslationKeysV2Mapper(
    private val translationContentMapper: LoyaltyChallengeTranslationContentMapper
) {
    fun apply(item: StepV2Raw): CurrentStepTranslationKeys {
        // Each Params pairs a raw key with a literal that matches its domain property name. A new
        // property needs its own raw key, its own literal and its own apply call here, or it will
        // not be filled.
        return CurrentStepTranslationKeys(
            bannerTitle = translationContentMapper.apply(
                LoyaltyChallengeTranslationContentMapper.Params(
                    item.translationKeys.bannerTitle,
                    "banner_title"
                )
            ),
            bannerDescription = translationContentMapper.apply(
                LoyaltyChallengeTranslationContentMapper.Params(
                    item.translationKeys.bannerDescription,
                    "banner_description"
                )
            ),
            achievementsTitle = translationContentMapper.apply(
                LoyaltyChallengeTranslationContentMapper.Params(
                    item.translationKeys.achievementsTitle,
                    "achievements_title"
                )
            ),
            howItWorksDescription = translationContentMapper.apply(
                LoyaltyChallengeTranslationContentMapper.Params(
                    item.translationKeys.howItWorksDescription,
                    "how_it_works_description"
                )
            ),
            howItWorksDescriptionAccordion = translationContentMapper.apply(
                LoyaltyChallengeTranslationContentMapper.Params(
                    item.translationKeys.howItWorksDescriptionAccordion,
                    "how_it_works_description_accordion"
                )
            ),
            collectRewardsTitle = translationContentMapper.apply(
                LoyaltyChallengeTranslationContentMapper.Params(
                    item.translationKeys.collectRewardsTitle,
                    "collect_rewards_title"
                )
            )
        )
    }
}
