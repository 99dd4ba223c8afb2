/*
 * Grades a milestone-progress banner by ordersAway, applying the helper's two checks in a fixed
 * order.
 */
package com.zendemex.core.loyaltyprogram.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo
import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.CLOSE
import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.EARLY
import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.ONE_ORDER_AWAY
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner.MilestoneProgress

class LoyaltyProgramMilestoneProgressBannerStateMapper(
    private val helper: LoyaltyProgramMilestoneProgressBannerHelper
) {

    fun apply(item: MilestoneProgress): LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState =
        when {
            // Checked first because 1 of 2 also passes the half test: with segment 2 and
            // ordersAway 1 this gives ONE_ORDER_AWAY, not CLOSE.
            helper.isLastBox(item.ordersAway) -> ONE_ORDER_AWAY
            // Float ratio at or under 0.5: 3 of 10 gives CLOSE, 6 of 10 gives EARLY.
            helper.hasHalfJourneyBeenCompleted(
                ordersAway = item.ordersAway,
                segmentUpcomingMilestone = item.upcomingMilestoneSegment
            ) -> CLOSE
            else -> EARLY
        }
}
