/*
 * Combines a loaded HelloFriendsChallenge with the referral credit and flat-discount flag from
 * Params into the card model. The progress fields are copied over unchanged.
 */
package com.zendemex.features.challengeservice.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallenge
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeCard
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetHelloFriendsChallengeCardUseCase : UseCase<GetHelloFriendsChallengeCardUseCase.Params, HelloFriendsChallengeCard> {

    /**
     * Does no I/O: the card is built at call time and wrapped in Single.just, so the Single never
     * fails. For NoData, the referral credit and the flag are dropped.
     */
    override fun get(params: Params): Single<HelloFriendsChallengeCard> =
        Single.just(
            when (val challenge = params.challenge) {
                is HelloFriendsChallenge.NoData -> HelloFriendsChallengeCard.NoData
                is HelloFriendsChallenge.Credit -> HelloFriendsChallengeCard.Data.Credit(
                    remainingDays = challenge.remainingDays,
                    remainingActions = challenge.remainingActions,
                    info = challenge.info,
                    isCompleted = challenge.isCompleted,
                    referralCredit = params.referralCredit,
                    useFlatDiscount = params.useFlatDiscount
                )
            }
        )

    /**
     * Params pairs the challenge with the two values the card needs beyond it.
     */
    data class Params(
        val challenge: HelloFriendsChallenge,
        val referralCredit: ReferralCredit,
        val useFlatDiscount: Boolean
    )
}
