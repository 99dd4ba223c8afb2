/*
 * Picks how a milestone's trophy is shown, from its status and its position relative to enrollment
 * progress.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep

internal class BoxRoadPrizeTrophyInfoMapper {

    fun apply(
        enrollmentProgress: Int,
        milestoneAtProgress: Int,
        milestoneStatus: Milestone.Status
    ): BoxRoadStep.Prize.TrophyInfo {
        // Only UPCOMING milestones can be CURRENT or NEXT, and every other status maps to
        // PREVIOUS; with enrollment 4, an upcoming milestone at 5 is CURRENT and one at 8 is NEXT.
        val type = when (milestoneStatus) {
            Milestone.Status.UPCOMING -> {
                if (milestoneAtProgress == enrollmentProgress + 1) {
                    BoxRoadStep.Prize.TrophyType.CURRENT
                } else {
                    BoxRoadStep.Prize.TrophyType.NEXT
                }
            }

            else -> BoxRoadStep.Prize.TrophyType.PREVIOUS
        }

        return BoxRoadStep.Prize.TrophyInfo(
            progress = milestoneAtProgress,
            type = type
        )
    }
}
