/*
 * Models the challenge state as either no data or a credit challenge carrying days left, actions
 * left, its details info and a completion flag.
 */
package com.zendemex.features.challengeservice.domain.model

import com.zendemex.core.challenge.domain.model.HelloFriendsChallengeDetails.ChallengeDetailsInfo

sealed class HelloFriendsChallenge {

    data object NoData : HelloFriendsChallenge()

    data class Credit(
        val remainingDays: Long,
        val remainingActions: Int,
        val info: ChallengeDetailsInfo,
        val isCompleted: Boolean
    ) : HelloFriendsChallenge()
}
