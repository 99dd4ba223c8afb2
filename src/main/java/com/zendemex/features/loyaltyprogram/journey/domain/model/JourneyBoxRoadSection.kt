/*
 * Groups box road steps by milestone, with one step list per milestone.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class JourneyBoxRoadSection(val milestones: List<Milestone>) {

    data class Milestone(val steps: List<BoxRoadStep>)
}
