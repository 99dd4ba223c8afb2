/*
 * Loads the onboarding texts for the hub by taking the first enrollment value from
 * GetEnrollmentUseCase without forcing a fetch. It resolves the how-it-works description and the
 * collect-rewards title through the dynamic translations mapper, applying the flag and the
 * enrollment's useChallengeTranslations to both texts alike.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubOnboardingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetHubOnboardingInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val dynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
) : UseCase<Unit, HubOnboardingInfo> {

    override fun get(params: Unit): Single<HubOnboardingInfo> =
        getEnrollmentUseCase.observe(forceFetched = false)
            .firstOrError()
            .map { enrollmentData ->
                val areDynamicTranslationsEnabled = dynamicTranslationsFeatureFlagState.isEnabled()

                fun mapper(dynamicTranslation: DynamicTranslation) = dynamicTranslationsMapper.apply(
                    LoyaltyChallengeDynamicTranslationsMapper.Params(
                        areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                        useChallengeTranslations = enrollmentData.useChallengeTranslations,
                        translation = dynamicTranslation,
                    ),
                )

                HubOnboardingInfo(
                    howItWorksDescription = mapper(enrollmentData.translationKeys.howItWorksDescription),
                    rewardsTitle = mapper(enrollmentData.translationKeys.collectRewardsTitle),
                )
            }
}
