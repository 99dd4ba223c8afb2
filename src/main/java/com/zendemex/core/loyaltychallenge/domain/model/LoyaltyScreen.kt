/*
 * Lists the loyalty screens that the screen picker can choose between.
 */
package com.zendemex.core.loyaltychallenge.domain.model

internal enum class LoyaltyScreen {
    ONGOING,
    ONBOARDING,
    NO_ONGOING_CHALLENGES,
    HUB,
    PROGRAM
}
