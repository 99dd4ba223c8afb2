package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallenge
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Use case that determines whether the Loyalty Challenge is actionable for the customer.
 *
 * A challenge is considered actionable if:
 * - It has not expired, OR
 * - It expired but has actionable rewards AND the challenge has not passed the maximum allowed weeks to show.
 *
 * Only rewards in [RewardStatus.Unlocked] or [RewardStatus.Activated] are considered actionable.
 * Any error results in `false`.
 */
class IsLoyaltyChallengeActionableUseCase(
    private val getLoyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
    private val isLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase: IsLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase
) : UseCase<Unit, Boolean> {

    /**
     * Sent and Used are left out, so a reward that is only Sent or Used never keeps an expired
     * challenge actionable.
     */
    private val actionableRewardStatuses: List<RewardStatus> = listOf(
        RewardStatus.Unlocked,
        RewardStatus.Activated
    )

    /**
     * The max-weeks check runs even for a live challenge, but its result matters only once
     * expired. Since it returns true on error, a failure there hides expired challenges, and any
     * failure here gives false.
     */
    override fun get(params: Unit): Single<Boolean> = Single.zip(
        getLoyaltyChallengeUseCase.observe(false).firstOrError(),
        isLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase.get(Unit)
    ) { challenge, isExpiredPastMaximumWeeksToShowUseCase ->
        !challenge.isExpired || (!isExpiredPastMaximumWeeksToShowUseCase && challenge.hasActionableRewards())
    }.onErrorReturn { false }

    /**
     * Only reward steps are inspected; other step types never make a challenge actionable.
     */
    private fun LoyaltyChallenge.hasActionableRewards(): Boolean {
        return allSteps
            .filterIsInstance<Step.Reward>()
            .any { it.status in actionableRewardStatuses }
    }
}
