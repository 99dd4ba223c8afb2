/*
 * Finds the first unlocked reward step of the current loyalty challenge, redeems it through the
 * voucher use case and emits that reward's id. The challenge is read once from its stream without
 * forcing a refresh, and flatMap chains the lookup and the redemption, so redemption runs only
 * after the challenge arrives. Errors from reading the challenge or from redeeming reach the
 * subscriber.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.usecase

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeNoClaimableRewardException
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Redeems the first unlocked reward found in the loyalty challenge and emits its reward id.
 * If no unlocked reward exists, the use case fails with [LoyaltyChallengeNoClaimableRewardException].
 */
class RedeemLoyaltyChallengeNextClaimableRewardUseCase(
    private val getLoyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
    private val redeemLoyaltyChallengeVoucherUseCase: RedeemLoyaltyChallengeVoucherUseCase,
) : UseCase<Unit, Long> {

    /**
     * Steps are searched in allSteps order, so if the second and third reward steps are unlocked,
     * only the second is redeemed; with no unlocked reward the call fails before redeem runs.
     */
    override fun get(params: Unit): Single<Long> =
        getLoyaltyChallengeUseCase.observe(forceRefresh = false)
            .firstOrError()
            .flatMap { challenge ->
                val nextUnlockedReward =
                    challenge.allSteps
                        .filterIsInstance<Step.Reward>()
                        .firstOrNull { it.status == RewardStatus.Unlocked }
                        ?: return@flatMap Single.error(LoyaltyChallengeNoClaimableRewardException())

                // Once redemption completes, toSingleDefault emits the chosen reward id; a failed
                // redemption emits its error instead.
                redeemLoyaltyChallengeVoucherUseCase
                    .execute(
                        RedeemLoyaltyChallengeVoucherUseCase.Params(
                            challengeId = challenge.id,
                            enrollmentId = challenge.enrollmentId,
                            milestoneId = nextUnlockedReward.milestoneId,
                            rewardId = nextUnlockedReward.rewardId,
                        ),
                    )
                    .toSingleDefault(nextUnlockedReward.rewardId)
            }
}
