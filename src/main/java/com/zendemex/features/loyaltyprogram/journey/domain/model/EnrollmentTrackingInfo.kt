/*
 * Carries an enrollment's completed order count beside its next upcoming and active milestone ids.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class EnrollmentTrackingInfo(
    val loyalty: Int,
    val enrollmentId: Int,
    val completedOrders: Int,
    val nextUpcomingMilestoneTotalOrders: Int,
    val nextUpcomingMilestoneId: Int,
    val activeMilestoneId: Int,
    val baseEventLabel: String
)
