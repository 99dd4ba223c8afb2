/*
 * Maps a plain box road step to its UI step by position: PREVIOUS becomes Past, CURRENT becomes
 * Current and NEXT becomes Empty, and each one carries the step's progress unchanged.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel

class BoxRoadDefaultStepUiMapper {
    fun apply(step: BoxRoadStep.Default): JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel =
        when (step.type) {
            BoxRoadStep.Default.Type.PREVIOUS -> JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Past(step.progress)
            BoxRoadStep.Default.Type.CURRENT -> JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Current(step.progress)
            BoxRoadStep.Default.Type.NEXT -> JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Empty(step.progress)
        }
}
