/*
 * Carries a single LoyaltyScenario in a data class.
 */
package com.zendemex.features.standalonewallet.domain.model

data class MoreBenefitsInfo(
    val loyaltyScenario: LoyaltyScenario
)
