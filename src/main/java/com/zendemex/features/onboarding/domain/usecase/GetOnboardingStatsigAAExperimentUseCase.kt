/*
 * Resolves the variation key that the onboarding A/A experiment assigns to the current public
 * user, wrapped in a Single. The feature flag is checked first; when it is off, the
 * not-in-experiment key is returned and the experimentation provider is never asked. Otherwise the
 * provider decides for a user built from an empty attribute map.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.experimentation.api.model.ExperimentVariation
import com.zendemex.experimentation.api.provider.ExperimentationProvider
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetOnboardingStatsigAAExperimentUseCase(
    private val experimentProvider: ExperimentationProvider,
    private val publicUserProvider: PublicExperimentationUserProvider,
    private val featureFlagProvider: FeatureFlagProvider
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> =
        Single.fromCallable {
            if (!featureFlagProvider.isEnabled(FEATURE_FLAG_KEY)) {
                ExperimentVariation.NotInExperiment.variationKey
            } else {
                experimentProvider.decide(
                    EXPERIMENT_NAME,
                    publicUserProvider.user(emptyMap())
                ).variationKey
            }
        }

    private companion object {
        const val FEATURE_FLAG_KEY = "onboardingStatsigAAExperiment"
        const val EXPERIMENT_NAME = "aa_test_validate_android_integration"
    }
}
