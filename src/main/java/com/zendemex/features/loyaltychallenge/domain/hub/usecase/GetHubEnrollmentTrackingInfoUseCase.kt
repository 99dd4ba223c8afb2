/*
 * Builds a one-time tracking summary of the user's current loyalty challenge enrollment for the
 * hub. It takes the first enrollment value and the first reminder-visibility flag. It derives
 * reward counts from the enrollment's reward steps and hands the milestone and week calculations
 * to the shared helper. The result is a Single, so it reflects the state at subscription time and
 * does not update afterwards.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.usecase.ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubEnrollmentTrackingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetHubEnrollmentTrackingInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val shouldShowAccountSettingsReminderUseCase: ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase,
    private val helper: GetEnrollmentTrackingInfoUseCase.Helper,
) : UseCase<Unit, HubEnrollmentTrackingInfo> {
    /**
     * Single.zip waits for both first values. firstOrError makes each stream a Single that fails
     * if the stream completes without emitting, and an error on either side fails the whole
     * result.
     */
    override fun get(params: Unit): Single<HubEnrollmentTrackingInfo> = Single.zip(
        getEnrollmentUseCase.observe(false).firstOrError(),
        shouldShowAccountSettingsReminderUseCase.observe(Unit).firstOrError(),
        BiFunction { enrollment: Enrollment, shouldShowAccountSettingsReminder: Boolean ->
            val allRewardSteps = enrollment.allSteps.filterIsInstance<Step.Reward>()

            with(enrollment) {
                // Only Reward steps are counted, and Sent counts as activated: reward statuses
                // Unlocked, Sent, Activated, Used give unlocked 1, activated 2, used 1.
                HubEnrollmentTrackingInfo(
                    id = id.toString(),
                    name = name,
                    highestMilestoneReached = helper.calculateHighestMilestoneReached(allRewardSteps),
                    unlockedRewardsNumber = allRewardSteps.count { it.status == RewardStatus.Unlocked },
                    activatedRewardsNumber = allRewardSteps.count { it.status == RewardStatus.Activated || it.status == RewardStatus.Sent },
                    usedRewardsNumber = allRewardSteps.count { it.status == RewardStatus.Used },
                    weeksSinceChallengeStarted = helper.calculateWeeksSinceStarted(startDate),
                    isAccountSettingsReminderVisible = shouldShowAccountSettingsReminder,
                )
            }
        },
    )
}
