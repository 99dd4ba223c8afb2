/*
 * Works out which loyalty challenge banner the home screen should show, as a stream that
 * re-evaluates whenever its inputs change. It fetches enrollments with a forced fetch. Without an
 * enrollment, it shows the opt-in banner only when challenges exist. With one, it combines the
 * onboarding flag and the stored dismissed-banner list, and decides in order: Onboarding first,
 * then None when all rewards are expired or the banner was dismissed in an expired state, else
 * Info built from the banner info stream. Any error from the enrollment stream or the inner
 * streams is logged and replaced by a single None, after which the stream completes.
 */
package com.zendemex.core.loyaltychallenge.domain.home.usecase

import com.zendemex.core.loyaltychallenge.domain.home.mapper.EnrollmentIdentifierMapper
import com.zendemex.core.loyaltychallenge.domain.home.mapper.HomeLoyaltyChallengeBannerStateMapper
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeDismissedBannersFlag
import com.zendemex.core.loyaltychallenge.domain.home.model.LoyaltyChallengeBanner
import com.zendemex.core.loyaltychallenge.domain.home.model.LoyaltyChallengeDismissedBanner
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentIdentifier
import com.zendemex.core.loyaltychallenge.domain.model.Enrollments
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeNotEnabledException
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentsUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetLoyaltyChallengeBannerUseCase(
    private val getEnrollmentsUseCase: GetEnrollmentsUseCase,
    private val enrollmentIdentifierMapper: EnrollmentIdentifierMapper,
    private val shouldShowLoyaltyChallengeOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
    private val dismissedBanners: HomeLoyaltyChallengeDismissedBannersFlag,
    private val stateMapper: HomeLoyaltyChallengeBannerStateMapper,
    private val getChallengesUseCase: GetChallengesUseCase,
    private val getBannerInfoUseCase: GetHomeLoyaltyChallengeBannerInfoUseCase,
) : ObservableUseCase<Unit, LoyaltyChallengeBanner> {
    /**
     * switchMap drops the previous inner stream each time enrollments emit again, so only the
     * latest enrollment state drives the banner.
     */
    override fun observe(params: Unit): Observable<LoyaltyChallengeBanner> {
        return getEnrollmentsUseCase.observe(forceFetched = true)
            .switchMap { enrollments ->
                when (enrollments) {
                    is Enrollments.NotAvailable -> getNotAvailableBannerType()
                    is Enrollments.Available -> getAvailableBannerType(enrollments.enrollment)
                }
            }.onErrorResumeNext { error: Throwable ->
                logError(error)
                // Errors in the opt-in check never reach here, because hasOptInChallenges already
                // turns them into false.
                Observable.just(LoyaltyChallengeBanner.None)
            }
    }

    /**
     * The challenges lookup is a Single, so this inner stream emits once and stays fixed until
     * enrollments emit again.
     */
    private fun getNotAvailableBannerType(): Observable<LoyaltyChallengeBanner> {
        return hasOptInChallenges().toObservable().map { hasOptInChallenges ->
            if (hasOptInChallenges) {
                LoyaltyChallengeBanner.OptIn
            } else {
                LoyaltyChallengeBanner.None
            }
        }
    }

    /**
     * combineLatest emits nothing until both the onboarding stream and the dismissed flag have
     * emitted at least once. After that, each change to either one re-runs the decision below for
     * this same enrollment.
     */
    private fun getAvailableBannerType(enrollment: Enrollment): Observable<LoyaltyChallengeBanner> {
        return Observable.combineLatest(
            shouldShowLoyaltyChallengeOnboardingUseCase.observe(Unit),
            dismissedBanners.observeFlag(),
            ::Pair,
        ).switchMap { (shouldShowOnboarding, dismissedBanners) ->
            when {
                shouldShowOnboarding ->
                    Observable.just<LoyaltyChallengeBanner>(LoyaltyChallengeBanner.Onboarding)

                // This check runs only after onboarding, so a user still due for onboarding sees
                // Onboarding even when every reward has expired.
                areAllRewardsExpired(enrollment) -> Observable.just(LoyaltyChallengeBanner.None)

                else -> {
                    val enrollmentIdentifier = enrollmentIdentifierMapper.apply(enrollment)
                    // A dismissal hides the banner only if the stored state is an expired one. A
                    // banner dismissed while still active shows again with Info.
                    val hasBannerBeenDismissedAndIsInExpiredState = hasBannerBeenDismissedAndIsInExpiredState(
                        enrollmentIdentifier,
                        dismissedBanners,
                    )
                    if (hasBannerBeenDismissedAndIsInExpiredState) {
                        Observable.just(LoyaltyChallengeBanner.None)
                    } else {
                        getBannerInfoUseCase.observe(enrollment)
                            .map { LoyaltyChallengeBanner.Info(it) }
                    }
                }
            }
        }
    }

    private fun areAllRewardsExpired(enrollment: Enrollment) =
        stateMapper.apply(enrollment) == HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired

    @Suppress("ComplexCondition")
    private fun hasBannerBeenDismissedAndIsInExpiredState(
        enrollmentIdentifier: EnrollmentIdentifier,
        dismissedBanners: List<LoyaltyChallengeDismissedBanner>,
    ): Boolean {
        // When no stored entry matches, find yields null, null is not in the set, and the banner
        // stays visible. Only the first matching entry is checked.
        return dismissedBanners.find { it.identifier == enrollmentIdentifier }?.state in setOf(
            HomeLoyaltyChallengeBannerState.Expired.NoRewardsReached,
            HomeLoyaltyChallengeBannerState.Expired.RedeemRewards,
            HomeLoyaltyChallengeBannerState.Expired.AllPossibleRewardsRedeemed,
            HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired,
            HomeLoyaltyChallengeBannerState.Expired.ActivateRewards,
        )
    }

    /**
     * An empty challenge list or a failed lookup both give false, which leads to None rather than
     * OptIn.
     */
    private fun hasOptInChallenges(): Single<Boolean> =
        getChallengesUseCase
            .get(Unit)
            .map { it.isNotEmpty() }
            .onErrorReturn { false }

    private fun logError(error: Throwable) {
        when (error) {
            // This branch compares the error to the exception object by equality, so it is logged
            // at info level rather than as an error.
            LoyaltyChallengeNotEnabledException -> Timber.tag(GET_LOYALTY_CHALLENGE_BANNER_USE_CASE_TAG)
                .i("LoyaltyChallenge is not enabled for this user")

            else -> Timber.tag(GET_LOYALTY_CHALLENGE_BANNER_USE_CASE_TAG).e(error, "Fetching of enrollment info failed")
        }
    }

    companion object {
        private const val GET_LOYALTY_CHALLENGE_BANNER_USE_CASE_TAG = "GetLoyaltyChallengeBannerUseCase"
    }
}
