/*
 * Carries enrollment ids with milestone ids split into upcoming and reached-or-completed lists.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class EnrollmentOnboardingTrackingInfo(
    val loyalty: Int,
    val enrollmentId: Int,
    val upcomingMilestoneIds: List<Int>,
    val reachedOrCompletedMilestoneIds: List<Int>
)
