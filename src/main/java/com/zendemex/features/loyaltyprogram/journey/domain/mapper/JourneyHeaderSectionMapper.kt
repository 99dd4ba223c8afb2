/*
 * Builds the journey header from an enrollment. The overall progress passes through as it is,
 * paired with the number of orders left until the next upcoming milestone.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.features.loyaltyprogram.journey.domain.model.JourneyHeaderSection

class JourneyHeaderSectionMapper {

    operator fun invoke(enrollment: Enrollment): JourneyHeaderSection {
        val progress = enrollment.progress
        val ordersToNextMilestone = getOrdersToNextMilestone(
            milestones = enrollment.milestones,
            overallProgress = progress
        )

        return JourneyHeaderSection(
            overallProgress = progress,
            ordersToNextMilestone = ordersToNextMilestone
        )
    }

    /**
     * This returns 0 when no milestone is UPCOMING, for example once every
     * milestone is reached. Example: an upcoming milestone at 10 with progress 7 gives 3.
     */
    private fun getOrdersToNextMilestone(
        milestones: List<Milestone>,
        overallProgress: Int
    ): Int {
        // This takes the first UPCOMING milestone in list order, not the one with the lowest
        // atProgress, so the result depends on how the milestones list is ordered.
        val nextUpcomingMilestone = milestones.firstOrNull { it.status == Milestone.Status.UPCOMING }
            ?: return 0
        return nextUpcomingMilestone.atProgress - overallProgress
    }
}
