/*
 * Holds the header's overall progress and the orders left until the next milestone.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class JourneyHeaderSection(
    val overallProgress: Int,
    val ordersToNextMilestone: Int
)
