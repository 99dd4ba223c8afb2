/*
 * Models the challenge card offered as a share-card variant. NoData stands for no challenge, and
 * Data.Credit holds the progress values plus the referral credit and flat-discount flag needed to
 * render it.
 */
package com.zendemex.features.challengeservice.domain.model

import com.zendemex.core.challenge.domain.model.HelloFriendsChallengeDetails.ChallengeDetailsInfo
import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.features.hellofriends.domain.model.HelloShareCardVariant

sealed class HelloFriendsChallengeCard : HelloShareCardVariant {

    data object NoData : HelloFriendsChallengeCard()

    sealed class Data : HelloFriendsChallengeCard() {
        data class Credit(
            val remainingDays: Long,
            val remainingActions: Int,
            val info: ChallengeDetailsInfo,
            val isCompleted: Boolean,
            val referralCredit: ReferralCredit,
            val useFlatDiscount: Boolean
        ) : Data()
    }
}
