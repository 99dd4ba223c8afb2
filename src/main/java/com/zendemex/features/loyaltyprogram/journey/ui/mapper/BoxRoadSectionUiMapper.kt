/*
 * Turns a box-road section into its UI model: the steps of all milestones are flattened into one
 * list, each step goes to the prize or default step mapper by its subtype, and the whole list is
 * then reversed, with a localised end message added alongside.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep
import com.zendemex.features.loyaltyprogram.journey.domain.model.JourneyBoxRoadSection
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel
import com.zendemex.localisation.StringProvider

internal class BoxRoadSectionUiMapper(
    private val prizeStepMapper: BoxRoadPrizeStepUiMapper,
    private val defaultStepMapper: BoxRoadDefaultStepUiMapper,
    private val stringProvider: StringProvider
) {

    fun apply(item: JourneyBoxRoadSection) =
        JourneyBoxRoadSectionUiModel(
            steps = mapItems(item.milestones),
            endMessage = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_END)
        )

    private fun mapItems(
        milestones: List<JourneyBoxRoadSection.Milestone>
    ): List<JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel> {
        // Reversal runs last, so milestones [s1, s2] and [s3] give s3, s2, s1, and the several
        // items a prize step can expand to also come out reversed.
        return milestones
            .flatMap { it.steps }
            .flatMap { mapBoxRoadSteps(it) }
            .reversed()
    }

    private fun mapBoxRoadSteps(
        boxRoadStep: BoxRoadStep
    ): List<JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel> {
        return when (boxRoadStep) {
            is BoxRoadStep.Prize -> prizeStepMapper.apply(boxRoadStep)
            is BoxRoadStep.Default -> listOf(defaultStepMapper.apply(boxRoadStep))
        }
    }

    private companion object {
        const val LOYALTY_PROGRAM_JOURNEY_END = "loyaltyProgram.journey.end"
    }
}
