/*
 * Turns the user's current loyalty-challenge enrollment into a single hub state for the screen.
 * The enrollment stream is switched on each emission. An absent enrollment leads to a challenge
 * offer. An in-progress enrollment is paired with the first onboarding flag. Completed and
 * incomplete enrollments are classified by the statuses of their reward steps. All branches
 * produce one-shot observables, so any later update comes only from a new enrollment emission.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus
import com.zendemex.core.loyaltychallenge.domain.model.Enrollments
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentsUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubExpiredProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubPendingRewardsUserActionProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetHubProfileUseCase(
    private val getEnrollmentsUseCase: GetEnrollmentsUseCase,
    private val getChallengesUseCase: GetChallengesUseCase,
    private val shouldShowOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
) : ObservableUseCase<Unit, HubProfile> {
    override fun observe(params: Unit): Observable<HubProfile> =
        getEnrollmentsUseCase.observe(false).switchMap {
            // switchMap drops the previous inner stream whenever a new enrollment value arrives. A
            // status outside the three handled ones throws, which ends the stream with an error.
            when (it) {
                is Enrollments.NotAvailable -> getOptInChallenge()
                is Enrollments.Available -> when (it.enrollment.status) {
                    EnrollmentStatus.IN_PROGRESS -> handleInProgressStatus(it.enrollment)
                    EnrollmentStatus.COMPLETED -> handleCompleteStatus(it.enrollment)
                    EnrollmentStatus.INCOMPLETE -> handleIncompleteStatus(it.enrollment)
                    else -> error("Unhandled enrollment status")
                }
            }
        }

    /**
     * take(1) reads only the first onboarding flag. A later change to the flag re-emits nothing
     * until the enrollment stream emits again.
     */
    private fun handleInProgressStatus(enrollment: Enrollment): Observable<HubProfile.Enrolled.Ongoing> =
        shouldShowOnboardingUseCase.observe(Unit).take(1).switchMap { shouldShowOnboarding ->
            Observable.just(HubProfile.Enrolled.Ongoing(enrollment, shouldShowOnboarding))
        }

    private fun handleCompleteStatus(enrollment: Enrollment): Observable<HubProfile.Enrolled> {
        val rewards = enrollment.allSteps.filterIsInstance<Step.Reward>()
        val successfulRewardsStatuses = setOf(RewardStatus.Used, RewardStatus.Sent)
        // all() is true on an empty list, so a completed enrollment with no reward steps counts as
        // Concluded.
        val hasOnlySuccessfulRewards = rewards.all { it.status in successfulRewardsStatuses }

        if (hasOnlySuccessfulRewards) return Observable.just(HubProfile.Enrolled.Concluded(enrollment))

        // This is true as soon as any one reward is Unlocked, not only when all of them are.
        val hasOnlyUnlockedRewards = rewards.any { it.status == RewardStatus.Unlocked }
        val hasOnlyActivatedRewards = rewards.any { it.status == RewardStatus.Activated }

        return Observable.just(
            when {
                // Unlocked is tested before Activated. A mix such as [Unlocked, Activated, Used]
                // therefore yields STILL_REWARDS_TO_ACTIVATE.
                hasOnlyUnlockedRewards ->
                    HubProfile.Enrolled.PendingRewardsUserAction(
                        enrollment,
                        HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_ACTIVATE,
                    )

                hasOnlyActivatedRewards ->
                    HubProfile.Enrolled.PendingRewardsUserAction(
                        enrollment,
                        HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_USE,
                    )

                else -> HubProfile.Enrolled.Concluded(enrollment)
            },
        )
    }

    private fun handleIncompleteStatus(enrollment: Enrollment): Observable<HubProfile.Enrolled> {
        // The conditions below are checked in order, and the first match wins.
        val rewards = enrollment.allSteps.filterIsInstance<Step.Reward>()
        val hasOnlyUnlockedRewards = rewards.any { it.status == RewardStatus.Unlocked }
        val hasOnlyActivatedRewards = rewards.any { it.status == RewardStatus.Activated }
        // With no reward steps, both any() checks are false and this all() is true. An empty list
        // therefore yields Expired with ALL_REWARDS_EXPIRED, and the Locked check is never
        // reached.
        val hasOnlyExpiredRewards = rewards.all { it.status == RewardStatus.Expired }
        val hasOnlyLockedRewards = rewards.all { it.status == RewardStatus.Locked }

        val enrolledProfile = when {
            hasOnlyUnlockedRewards ->
                HubProfile.Enrolled.PendingRewardsUserAction(
                    enrollment,
                    HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_ACTIVATE,
                )

            hasOnlyActivatedRewards ->
                HubProfile.Enrolled.PendingRewardsUserAction(
                    enrollment,
                    HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_USE,
                )

            hasOnlyExpiredRewards ->
                HubProfile.Enrolled.Expired(
                    enrollment,
                    HubExpiredProfile.ALL_REWARDS_EXPIRED,
                )

            // This is reached only when no reward is Unlocked or Activated and not all are
            // Expired. [Locked, Locked] lands here, while [Locked, Expired] falls through to the
            // fallback.
            hasOnlyLockedRewards ->
                HubProfile.Enrolled.Expired(
                    enrollment,
                    HubExpiredProfile.NO_REWARDS_REACHED,
                )

            else -> {
                // Mixed statuses, such as Used with Expired, are logged and then shown as
                // Concluded rather than failing the stream.
                Timber.tag("GetHubStateUseCase").e("Unknown case for incomplete enrollment. Rewards: ${rewards.map { it.status }}")
                HubProfile.Enrolled.Concluded(enrollment)
            }
        }
        return Observable.just(enrolledProfile)
    }

    /**
     * Offers the first challenge returned. An empty list gives Empty.
     */
    private fun getOptInChallenge(): Observable<HubProfile.NotEnrolled> =
        getChallengesUseCase.get(Unit)
            .flatMapObservable {
                if (it.isEmpty()) {
                    Observable.just(HubProfile.NotEnrolled.Empty)
                } else {
                    Observable.just(HubProfile.NotEnrolled.OptIn(it.first()))
                }
            }.onErrorResumeNext {
                // Any error from fetching challenges is swallowed and shown as Empty, so this
                // branch never errors.
                Observable.just(HubProfile.NotEnrolled.Empty)
            }
}
