package com.zendemex.core.loyaltyprogram.domain.mapper

class LoyaltyProgramMilestoneProgressBannerHelper {

    // Orders still away are at most half of the upcoming milestone segment
    fun hasHalfJourneyBeenCompleted(
        ordersAway: Int,
        segmentUpcomingMilestone: Int
    ) = (ordersAway.toFloat() / segmentUpcomingMilestone) <= 0.5f
    /**
     * Exactly one order left; zero or negative values do not count.
     */
    fun isLastBox(ordersAway: Int) = ordersAway == 1
}
