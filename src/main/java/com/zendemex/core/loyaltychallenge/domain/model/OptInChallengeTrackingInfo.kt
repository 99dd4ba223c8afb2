package com.zendemex.core.loyaltychallenge.domain.model

/**
 * Tracking values for the opt-in challenge banner, shown when the customer has no enrollment yet.
 */
data class OptInChallengeTrackingInfo(
    val subscriptionId: String,
    val boxesReceived: Int,
    val isChallengeAvailable: Boolean,
)
