/*
 * Assembles the prize step for one milestone by running the trophy mapper and the banner mapper
 * and pairing their results. The trophy side reads enrollment progress and the milestone's
 * position and status, while the banner side reads the country. Neither mapper keeps state, so the
 * two calls can run in either order.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep

internal class BoxRoadPrizeStepMapper(
    private val trophyInfoMapper: BoxRoadPrizeTrophyInfoMapper,
    private val bannerInfoMapper: BoxRoadPrizeBannerInfoMapper
) {

    fun apply(
        milestone: Milestone,
        enrollmentProgress: Int,
        country: Country
    ): BoxRoadStep.Prize {
        val trophyInfo = trophyInfoMapper.apply(
            enrollmentProgress = enrollmentProgress,
            milestoneAtProgress = milestone.atProgress,
            milestoneStatus = milestone.status
        )
        val bannerInfo = bannerInfoMapper.apply(milestone, country)
        return BoxRoadStep.Prize(
            trophyInfo = trophyInfo,
            bannerInfo = bannerInfo
        )
    }
}
