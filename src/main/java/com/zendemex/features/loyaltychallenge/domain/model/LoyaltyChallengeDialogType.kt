/*
 * Lists the three dialog kinds a loyalty challenge can present.
 */
package com.zendemex.features.loyaltychallenge.domain.model

enum class LoyaltyChallengeDialogType {
    ONGOING,
    ONBOARDING,
    NO_ONGOING_CHALLENGES
}
