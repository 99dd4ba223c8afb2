/*
 * Pairs a challenge type string with an origin string for tracking.
 */
package com.zendemex.features.sharingpanel.domain.model

data class ChallengeTrackingInfo(
    val type: String,
    val origin: String,
)
