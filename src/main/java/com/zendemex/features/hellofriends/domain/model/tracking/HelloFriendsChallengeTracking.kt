/*
 * Carries a challenge handle, the days remaining and a completion flag.
 */
package com.zendemex.features.hellofriends.domain.model.tracking

data class HelloFriendsChallengeTracking(
    val handle: String,
    val remainingDays: Int,
    val isCompleted: Boolean,
)
