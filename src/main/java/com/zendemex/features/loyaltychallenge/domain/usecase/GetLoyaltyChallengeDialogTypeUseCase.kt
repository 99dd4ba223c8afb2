/*
 * Chooses which loyalty challenge dialog to show from two inputs, each read once: whether
 * onboarding should be shown and whether a challenge is actionable.
 */
package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeDialogType
import com.zendemex.features.loyaltychallenge.domain.onboarding.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetLoyaltyChallengeDialogTypeUseCase(
    private val shouldShowLoyaltyChallengeOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
    private val isLoyaltyChallengeActionableUseCase: IsLoyaltyChallengeActionableUseCase,
) : UseCase<Unit, LoyaltyChallengeDialogType> {

    override fun get(params: Unit): Single<LoyaltyChallengeDialogType> =
        Single.zip(
            shouldShowLoyaltyChallengeOnboardingUseCase.observe(Unit).firstOrError(),
            isLoyaltyChallengeActionableUseCase.get(Unit),
        ) { shouldShowOnboarding, hasOngoingChallenge ->
            when {
                // Onboarding also requires an ongoing challenge, so onboarding true with no
                // challenge falls through to NO_ONGOING_CHALLENGES.
                shouldShowOnboarding && hasOngoingChallenge -> LoyaltyChallengeDialogType.ONBOARDING
                hasOngoingChallenge -> LoyaltyChallengeDialogType.ONGOING
                else -> LoyaltyChallengeDialogType.NO_ONGOING_CHALLENGES
            }
        }
}
