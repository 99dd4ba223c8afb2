/*
 * Decides whether loyalty challenge onboarding is on by running two checks together and requiring
 * both to be true: the general loyalty challenge enablement from its own use case, and whether the
 * current onboarding experiment variant is ENABLED.
 */
package com.zendemex.features.loyaltychallenge.domain.onboarding.usecase

import com.zendemex.core.loyaltychallenge.domain.usecase.IsLoyaltyChallengeEnabledUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.loyaltychallenge.domain.experiment.LoyaltyChallengeOnboardingExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsLoyaltyChallengeOnboardingEnabledUseCase(
    private val isLoyaltyChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    /**
     * Single.zip subscribes to both sources even when the first yields false, and the result fails
     * if either source fails.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.zip(
            isLoyaltyChallengeEnabledUseCase.get(Unit),
            isExperimentEnabled(),
        ) { isLoyaltyChallengeEnabled, isExperimentEnabled ->
            isLoyaltyChallengeEnabled && isExperimentEnabled
        }

    private fun isExperimentEnabled(): Single<Boolean> =
        universalToggle.loadCurrentVariant(LoyaltyChallengeOnboardingExperiment::class).map {
            it == LoyaltyChallengeOnboardingExperiment.Variation.ENABLED
        }
}
