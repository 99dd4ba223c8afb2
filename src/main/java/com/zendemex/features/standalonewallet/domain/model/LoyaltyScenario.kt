/*
 * Sealed set of loyalty cases, so a when over them can be exhaustive.
 */
package com.zendemex.features.standalonewallet.domain.model

sealed interface LoyaltyScenario {
    data class Challenge(val enrollmentExists: Boolean) : LoyaltyScenario

    data object Program : LoyaltyScenario

    data object None : LoyaltyScenario
}
