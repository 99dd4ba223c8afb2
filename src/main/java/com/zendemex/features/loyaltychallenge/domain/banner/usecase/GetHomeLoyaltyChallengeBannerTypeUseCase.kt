/*
 * Decides which loyalty challenge banner the home screen shows: NONE, ONBOARDING or ONGOING.
 * observe combines five inputs (the past-maximum-weeks expiry check, the onboarding flag, the
 * refreshed challenge, the challenge identifier and the stored list of dismissed banners) and
 * re-evaluates once each has emitted and again on every new value. The decision is an ordered
 * when, so the first matching rule wins, and the two private helpers supply the rules that look at
 * the challenge state and at earlier dismissals.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.usecase

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallenge
import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerState
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerType
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeDismissedBannersFlag
import com.zendemex.features.loyaltychallenge.domain.banner.model.LoyaltyChallengeDismissedBanner
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeIdentifier
import com.zendemex.features.loyaltychallenge.domain.onboarding.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.features.loyaltychallenge.domain.usecase.GetLoyaltyChallengeIdentifierUseCase
import com.zendemex.features.loyaltychallenge.domain.usecase.IsLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeLoyaltyChallengeBannerTypeUseCase(
    private val loyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
    private val loyaltyChallengeIdentifierUseCase: GetLoyaltyChallengeIdentifierUseCase,
    private val isLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase: IsLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase,
    private val shouldShowLoyaltyChallengeOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
    private val dismissedBanners: HomeLoyaltyChallengeDismissedBannersFlag,
    private val stateMapper: HomeLoyaltyChallengeBannerStateMapper,
) : ObservableUseCase<Unit, HomeLoyaltyChallengeBannerType> {

    override fun observe(params: Unit): Observable<HomeLoyaltyChallengeBannerType> =
        Observable.combineLatest(
            isLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase.get().toObservable(),
            shouldShowLoyaltyChallengeOnboardingUseCase.observe(),
            loyaltyChallengeUseCase.observe(refresh = true),
            loyaltyChallengeIdentifierUseCase.get().toObservable(),
            dismissedBanners.observeFlag(),
        ) { isExpiredPastMaximumWeeks, shouldShowOnboarding, loyaltyChallenge, challengeIdentifier, dismissedBanners ->
            when {
                // Checked first, so a challenge expired beyond the display window hides the banner
                // even when onboarding would otherwise be shown.
                isExpiredPastMaximumWeeks -> HomeLoyaltyChallengeBannerType.NONE

                shouldShowOnboarding -> HomeLoyaltyChallengeBannerType.ONBOARDING

                // Uses the same state mapper as the info use case; a challenge whose mapped state
                // equals AllRewardsExpired shows no banner, even if it was never dismissed.
                areAllRewardsExpired(loyaltyChallenge) -> HomeLoyaltyChallengeBannerType.NONE

                // Example: if the dismissed list holds an entry for this identifier saved with
                // state RedeemRewards, the result is NONE; with no entry, or with an entry in a
                // state the helper does not list, the banner is ONGOING.
                hasBannerBeenDismissedAndIsInExpiredState(challengeIdentifier, dismissedBanners) -> HomeLoyaltyChallengeBannerType.NONE

                else -> HomeLoyaltyChallengeBannerType.ONGOING
            }
        }

    private fun areAllRewardsExpired(challenge: LoyaltyChallenge) =
        stateMapper.apply(challenge) == HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired

    /**
     * Looks up the first dismissed entry with a matching identifier. A missing entry yields null,
     * which falls to else and returns false, and so does any stored state outside the five listed
     * Expired cases.
     */
    private fun hasBannerBeenDismissedAndIsInExpiredState(
        identifier: LoyaltyChallengeIdentifier,
        dismissedBanners: List<LoyaltyChallengeDismissedBanner>
    ) = when (dismissedBanners.find { it.identifier == identifier }?.state) {
        is HomeLoyaltyChallengeBannerState.Expired.NoRewardsReached,
        is HomeLoyaltyChallengeBannerState.Expired.RedeemRewards,
        is HomeLoyaltyChallengeBannerState.Expired.AllPossibleRewardsRedeemed,
        is HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired,
        is HomeLoyaltyChallengeBannerState.Expired.ActivateRewards,
        -> true

        else -> false
    }
}
