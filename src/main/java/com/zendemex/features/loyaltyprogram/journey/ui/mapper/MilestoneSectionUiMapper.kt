/*
 * Maps the milestone section to its UI model: title and subtitle are fixed localised strings,
 * while the benefits are mapped one at a time through the injected BenefitUiMapper.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.MilestoneSection
import com.zendemex.features.loyaltyprogram.journey.ui.model.MilestoneSectionUiModel
import com.zendemex.localisation.StringProvider

internal class MilestoneSectionUiMapper(
    private val stringProvider: StringProvider,
    private val benefitMapper: BenefitUiMapper
) {

    fun apply(item: MilestoneSection) =
        MilestoneSectionUiModel(
            title = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_MILESTONES_TITLE),
            subtitle = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_MILESTONES_SUBTITLE),
            benefits = item.benefits.map { benefitMapper.apply(it) }
        )

    private companion object {
        const val LOYALTY_PROGRAM_JOURNEY_MILESTONES_TITLE = "loyaltyProgram.journey.milestones.title"
        const val LOYALTY_PROGRAM_JOURNEY_MILESTONES_SUBTITLE = "loyaltyProgram.journey.milestones.subtitle"
    }
}
