/*
 * Expands one prize step into four UI entries in a fixed order: the trophy, a None entry, the
 * banner, then another None. The trophy and the banner each come from their own mapper, so one
 * domain prize step always adds four items to the list.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel

class BoxRoadPrizeStepUiMapper internal constructor(
    private val trophyMapper: BoxRoadTrophyUiMapper,
    private val bannerMapper: BoxRoadBannerUiMapper
) {

    fun apply(step: BoxRoadStep.Prize): List<JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel> =
        listOf(
            trophyMapper.apply(step.trophyInfo),
            JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.None,
            bannerMapper.apply(step.bannerInfo),
            JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.None
        )
}
