/*
 * Chooses the trophy UI variant from a prize's trophy type and passes progress through unchanged:
 * PREVIOUS becomes a past trophy, CURRENT a current one and NEXT an empty one.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel

internal class BoxRoadTrophyUiMapper {
    fun apply(info: BoxRoadStep.Prize.TrophyInfo): JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel =
        when (info.type) {
            BoxRoadStep.Prize.TrophyType.PREVIOUS ->
                JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.PastTrophy(info.progress)
            BoxRoadStep.Prize.TrophyType.CURRENT ->
                JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.CurrentTrophy(info.progress)
            BoxRoadStep.Prize.TrophyType.NEXT ->
                JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.EmptyTrophy(info.progress)
        }
}
