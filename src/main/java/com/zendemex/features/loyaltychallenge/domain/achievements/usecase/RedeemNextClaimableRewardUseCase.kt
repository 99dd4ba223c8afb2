/*
 * Takes a single snapshot of the enrollment, finds its first Unlocked reward in step order and
 * redeems that voucher, emitting the reward id on success.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.usecase

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeNoClaimableRewardException
import com.zendemex.features.loyaltychallenge.domain.usecase.RedeemVoucherUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Redeems the next claimable reward based on the current enrollment
 */
class RedeemNextClaimableRewardUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val redeemVoucherUseCase: RedeemVoucherUseCase
) : UseCase<Unit, Long> {
    /**
     * firstOrError ends the enrollment stream after its first item and fails if the stream
     * completes with none.
     */
    override fun get(params: Unit): Single<Long> = getEnrollmentUseCase.observe(false).firstOrError()
        .flatMap { enrollment ->
            val rewards = enrollment.allSteps.filterIsInstance<Step.Reward>()
            val claimableReward = rewards.firstOrNull { it.status == RewardStatus.Unlocked }
            if (claimableReward == null) {
                // When there is no Unlocked reward, no redemption is tried and the Single fails
                // with this exception.
                Single.error<Long>(LoyaltyChallengeNoClaimableRewardException())
            } else {
                val redeemParams = RedeemVoucherUseCase.Params(
                    enrollment.enrollmentId,
                    claimableReward.milestoneId,
                    claimableReward.rewardId
                )
                // The redemption completes without a value, so the reward id is supplied as the
                // result, and a failed redemption fails the Single instead.
                redeemVoucherUseCase.execute(redeemParams)
                    .toSingleDefault(claimableReward.rewardId)
            }
        }
}
