/*
 * Groups the box road, header and milestone sections into one journey model.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class JourneyInfo(
    val boxRoad: JourneyBoxRoadSection,
    val header: JourneyHeaderSection,
    val milestone: MilestoneSection
)
