package com.zendemex.features.loyaltychallenge.domain.hub.model

/**
 * The challenge that a hub tracking event refers to.
 */
data class HubChallengeTrackingInfo(
    val id: String,
    val name: String,
)
