/*
 * Picks the one reward step that the reward information screen describes. It takes the first
 * enrollment emitted by observe(false), keeps only its Reward steps and searches them in a fixed
 * status priority.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardinformation.usecase

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetExpectedRewardForRewardInformationUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase
) : UseCase<Unit, Step.Reward> {
    override fun get(params: Unit): Single<Step.Reward> = getEnrollmentUseCase.observe(false)
        .firstOrError()
        .map { enrollment ->
            val allRewards = enrollment.allSteps.filterIsInstance<Step.Reward>()

            // Status decides first and step order second. With rewards [Locked, Unlocked], the
            // Unlocked one wins; among rewards with the same status, the earliest wins. A Sent
            // reward counts only while it is not reached. If nothing matches, including an empty
            // list, error throws inside map and the Single fails with IllegalStateException.
            allRewards.firstOrNull { it.status == RewardStatus.Unlocked }
                ?: allRewards.firstOrNull { it.status == RewardStatus.Activated }
                ?: allRewards.firstOrNull { it.status == RewardStatus.Sent && !it.isReached }
                ?: allRewards.firstOrNull { it.status == RewardStatus.Locked }
                ?: allRewards.firstOrNull { it.status == RewardStatus.Used }
                ?: allRewards.firstOrNull { it.status == RewardStatus.Expired }
                ?: error("No reward for challenge ${enrollment.id} (enrollment ${enrollment.enrollmentId}) matches any of the above conditions: $allRewards")
        }
}
