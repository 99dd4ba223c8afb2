/*
 * Builds the current step's six display translation keys from one raw step. Each field pairs the
 * step's optional key with a fixed snake_case name and passes that pair to the shared
 * DynamicTranslationMapper, so every output value depends on how that mapper resolves its pair.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.CurrentStepTranslationKeys
import com.zendemex.features.loyaltychallenge.data.model.DynamicTranslationRaw
import com.zendemex.features.loyaltychallenge.data.model.StepRaw

class CurrentStepTranslationKeysMapper(
    private val dynamicTranslationMapper: DynamicTranslationMapper
) {
    /**
     * When translationKeys is null, the safe calls turn every first argument into null, yet the
     * mapper is still called once for each of the six fields with its fixed name, so the result
     * always has all six entries, filled with whatever the mapper returns.
     */
    fun apply(stepRaw: StepRaw): CurrentStepTranslationKeys {
        return CurrentStepTranslationKeys(
            bannerTitle = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(stepRaw.translationKeys?.bannerTitle, "banner_title")
            ),
            bannerDescription = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    stepRaw.translationKeys?.bannerDescription,
                    "banner_description"
                )
            ),
            achievementsTitle = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    stepRaw.translationKeys?.achievementsTitle,
                    "achievements_title"
                )
            ),
            howItWorksDescription = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    stepRaw.translationKeys?.howItWorksDescription,
                    "how_it_works_description"
                )
            ),
            howItWorksDescriptionAccordion = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    stepRaw.translationKeys?.howItWorksDescriptionAccordion,
                    "how_it_works_description_accordion"
                )
            ),
            collectRewardsTitle = dynamicTranslationMapper.apply(
                DynamicTranslationRaw(
                    stepRaw.translationKeys?.collectRewardsTitle,
                    "collect_rewards_title"
                )
            )
        )
    }
}
