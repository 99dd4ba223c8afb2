/*
 * Expands one milestone into its run of box road steps: default steps for the earlier positions of
 * its segment, then the prize step at the milestone itself.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep

internal class BoxRoadStepMapper(
    private val defaultStepMapper: BoxRoadDefaultStepMapper,
    private val prizeStepMapper: BoxRoadPrizeStepMapper
) {

    fun apply(
        enrollmentProgress: Int,
        milestone: Milestone,
        country: Country
    ): List<BoxRoadStep> {
        // With atProgress 10 and segment 4, this gives defaults 7, 8 and 9, then the prize at 10;
        // a segment of 1 or less gives only the prize.
        return buildList {
            (milestone.atProgress - milestone.segment + 1 until milestone.atProgress).forEach { stepProgress ->
                add(defaultStepMapper.apply(stepProgress, enrollmentProgress))
            }

            add(prizeStepMapper.apply(milestone, enrollmentProgress, country))
        }
    }
}
