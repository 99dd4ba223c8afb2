/*
 * Decides which loyalty banner the home screen shows by combining three streams: whether
 * onboarding is due, the current enrollment, and whether a milestone-achieved dialog is due. Each
 * combination yields one candidate banner. LoyaltyProgramDismissedBannerChecker then checks that
 * candidate and may turn it into None once it has been dismissed enough times. Any error anywhere
 * in the chain is replaced by a single None emission.
 */
package com.zendemex.core.loyaltyprogram.home.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowLoyaltyProgramOnboardingUseCase
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowMilestoneAchievedDialogUseCase
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

public class GetLoyaltyProgramBannerUseCase(
    private val shouldShowLoyaltyProgramOnboardingUseCase: ShouldShowLoyaltyProgramOnboardingUseCase,
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val shouldShowMilestoneAchievedDialogUseCase: ShouldShowMilestoneAchievedDialogUseCase,
    private val dismissedBannerChecker: LoyaltyProgramDismissedBannerChecker
) : ObservableUseCase<Unit, LoyaltyProgramBanner> {

    /**
     * combineLatest emits only after all three sources have emitted at least once, then again on
     * every change, and switchMap drops the pending check for an older candidate when a newer one
     * arrives.
     */
    override fun observe(params: Unit): Observable<LoyaltyProgramBanner> =
        Observable.combineLatest(
            shouldShowLoyaltyProgramOnboardingUseCase.observe(Unit),
            getEnrollmentUseCase.observe(Unit),
            shouldShowMilestoneAchievedDialogUseCase.observe(Unit)
        ) { shouldShowOnboarding, enrollment, shouldShowMilestone ->
            if (enrollment !is EnrollmentAvailability.Available) {
                // Without an Available enrollment no banner is shown, even when onboarding is due.
                LoyaltyProgramBanner.None
            } else {
                when {
                    // Onboarding takes priority over any milestone banner.
                    shouldShowOnboarding -> LoyaltyProgramBanner.Onboarding
                    else -> getMilestoneBanner(enrollment, shouldShowMilestone)
                }
            }
        }.switchMap { bannerToShow ->
            dismissedBannerChecker.check(bannerToShow)
        }.onErrorResumeNext { Observable.just(LoyaltyProgramBanner.None) }

    private fun getMilestoneBanner(
        enrollment: EnrollmentAvailability.Available,
        shouldShowMilestoneAchievedBanner: Boolean
    ): LoyaltyProgramBanner {
        val milestones = enrollment.enrollment.milestones

        // The first REACHED milestone is used only when the achieved dialog is due; otherwise the
        // banner shows progress toward the first UPCOMING milestone.
        return if (shouldShowMilestoneAchievedBanner) {
            // Returns None when no milestone is REACHED.
            val milestone = milestones.firstOrNull { it.status == Milestone.Status.REACHED }
                ?: return LoyaltyProgramBanner.None
            LoyaltyProgramBanner.MilestoneAchieved(
                milestoneNumber = milestone.number
            )
        } else {
            // Takes the first UPCOMING milestone in list order; with none present this returns
            // None.
            val milestone = milestones.firstOrNull { it.status == Milestone.Status.UPCOMING }
                ?: return LoyaltyProgramBanner.None
            // For example, atProgress 10 with enrollment progress 7 gives ordersAway 3.
            LoyaltyProgramBanner.MilestoneProgress(
                milestoneNumber = milestone.number,
                ordersAway = milestone.atProgress - enrollment.enrollment.progress,
                upcomingMilestoneSegment = milestone.segment
            )
        }
    }
}
