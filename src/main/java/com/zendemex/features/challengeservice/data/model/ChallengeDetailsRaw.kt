/*
 * Top-level response body holding the list of a user's raw challenge records.
 */
package com.zendemex.features.challengeservice.data.model

data class ChallengeDetailsRaw(
    val challenges: List<HelloFriendsChallengeDetailsContentRaw>
)
