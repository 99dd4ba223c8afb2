/*
 * Turns a voucher redemption into a repository reward-activation call. execute copies the
 * enrollment, milestone and reward ids from Params unchanged into an ActivateRewardRequest. It
 * returns the repository's Completable, so completion and errors come directly from the
 * repository.
 */
package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.ActivateRewardRequest
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class RedeemVoucherUseCase(
    private val repository: LoyaltyChallengeRepository
) : CompletableUseCase<RedeemVoucherUseCase.Params> {

    override fun execute(params: Params): Completable =
        repository.activateReward(
            ActivateRewardRequest(
                enrollmentId = params.enrollmentId,
                milestoneId = params.milestoneId,
                rewardId = params.rewardId
            )
        )

    data class Params(
        val enrollmentId: Long,
        val milestoneId: Long,
        val rewardId: Long
    )
}
