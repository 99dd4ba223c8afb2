/*
 * Enumerates the three banner kinds: ongoing challenge, onboarding, or none.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.model

enum class HomeLoyaltyChallengeBannerType {
    ONGOING,
    ONBOARDING,
    NONE
}
