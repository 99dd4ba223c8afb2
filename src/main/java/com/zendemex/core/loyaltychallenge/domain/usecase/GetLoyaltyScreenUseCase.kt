/*
 * Picks which loyalty screen to open and emits a single value per call. A dev override wins first,
 * then the hub flag. Only when neither applies are the onboarding decision and the enrollments
 * each read once and combined into a screen.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Enrollments
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyScreen
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeHubFeatureFlagState
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class GetLoyaltyScreenUseCase(
    private val devSettings: DevSettings,
    private val shouldShowOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
    private val getEnrollmentsUseCase: GetEnrollmentsUseCase,
    private val hubFeatureFlagState: LoyaltyChallengeHubFeatureFlagState
) : UseCase<Unit, LoyaltyScreen> {

    override fun get(params: Unit): Single<LoyaltyScreen> {
        // The dev override is checked before the hub flag, so it yields PROGRAM even when the hub
        // is on.
        if (devSettings.forceShowLoyaltyProgramScreen) return Single.just(LoyaltyScreen.PROGRAM)
        if (hubFeatureFlagState.isEnabled()) return Single.just(LoyaltyScreen.HUB)

        // firstOrError takes only the first emission of each stream, so zip can complete. An empty
        // stream or an error from either source makes the result NO_ONGOING_CHALLENGES.
        return Single.zip(
            shouldShowOnboardingUseCase.observe(Unit).firstOrError(),
            getEnrollmentsUseCase.observe(forceFetched = false).firstOrError()
        ) { shouldShowOnboarding, enrollments ->
            when (enrollments) {
                is Enrollments.Available -> if (shouldShowOnboarding) {
                    // Onboarding is only considered when enrollments are available; NotAvailable
                    // ignores it.
                    LoyaltyScreen.ONBOARDING
                } else {
                    LoyaltyScreen.ONGOING
                }
                is Enrollments.NotAvailable -> LoyaltyScreen.NO_ONGOING_CHALLENGES
            }
        }.onErrorReturn { LoyaltyScreen.NO_ONGOING_CHALLENGES }
    }
}
