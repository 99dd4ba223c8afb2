/*
 * Builds the onboarding texts from one snapshot of the enrollment and does not follow later
 * changes. get takes the first enrollment that the enrollment use case emits. It reads the feature
 * flag once, then getTranslation runs each translation key through the dynamic translations
 * mapper, together with the flag and the enrollment's useChallengeTranslations setting.
 */
package com.zendemex.features.loyaltychallenge.domain.onboarding.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.onboarding.model.LoyaltyChallengeOnboardingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetLoyaltyChallengeOnboardingInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val loyaltyChallengeDynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper
) : UseCase<Unit, LoyaltyChallengeOnboardingInfo> {
    override fun get(params: Unit): Single<LoyaltyChallengeOnboardingInfo> {
        // firstOrError turns the ongoing enrollment stream into a Single, so the result does not
        // update when the enrollment changes. If the stream completes without an item, it fails
        // with NoSuchElementException.
        return getEnrollmentUseCase.observe(false)
            .firstOrError()
            .map { enrollment ->
                val areDynamicTranslationsEnabled = loyaltyChallengeDynamicTranslationsFeatureFlagState.isEnabled()
                // rewardsTitle comes from the collectRewardsTitle key, and both fields use the
                // single flag reading above.
                LoyaltyChallengeOnboardingInfo(
                    howItWorksDescription = getTranslation(
                        areDynamicTranslationsEnabled,
                        enrollment.useChallengeTranslations,
                        enrollment.translationKeys.howItWorksDescription
                    ),
                    rewardsTitle = getTranslation(
                        areDynamicTranslationsEnabled,
                        enrollment.useChallengeTranslations,
                        enrollment.translationKeys.collectRewardsTitle
                    )
                )
            }
    }

    /**
     * Passes its three inputs to the mapper in this order; the mapper decides which translation to
     * use.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation
    ): LoyaltyChallengeTranslation = dynamicTranslationsMapper.apply(
        LoyaltyChallengeDynamicTranslationsMapper.Params(
            areDynamicTranslationsEnabled,
            useChallengeTranslations,
            translation
        )
    )
}
