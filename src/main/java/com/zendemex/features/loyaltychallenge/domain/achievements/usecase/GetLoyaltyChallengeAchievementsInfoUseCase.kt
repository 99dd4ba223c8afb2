/*
 * Builds achievements info from the enrollment stream: each enrollment that GetEnrollmentUseCase
 * emits is mapped into a LoyaltyChallengeAchievementsInfo, so the output emits again whenever the
 * enrollment does. The title goes through the dynamic translations mapper and the description
 * through the description mapper. Errors from the enrollment stream pass through unchanged.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.achievements.mapper.LoyaltyChallengeAchievementsInfoDescriptionMapper
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeAchievementsInfo
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetLoyaltyChallengeAchievementsInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val dynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
    private val descriptionMapper: LoyaltyChallengeAchievementsInfoDescriptionMapper
) : ObservableUseCase<Unit, LoyaltyChallengeAchievementsInfo> {

    override fun observe(params: Unit): Observable<LoyaltyChallengeAchievementsInfo> =
        getEnrollmentUseCase.observe(false).map { enrollment ->
            val translations = getTranslation(
                dynamicTranslationsFeatureFlagState.isEnabled(),
                enrollment.useChallengeTranslations,
                enrollment.translationKeys.achievementsTitle
            )
            // Activation permission comes from the enrollment itself and is separate from the
            // description mapper, which looks only at the first Unlocked reward and its date.
            val hasAnyUnlockedReward = enrollment.hasAnyUnlockedReward()
            LoyaltyChallengeAchievementsInfo(
                steps = enrollment.allSteps,
                title = translations,
                allowRewardActivation = hasAnyUnlockedReward,
                description = descriptionMapper.apply(enrollment)
            )
        }

    /**
     * Packs the flag, the enrollment's own choice and the key into the mapper params in that
     * positional order.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation
    ): LoyaltyChallengeTranslation =
        dynamicTranslationsMapper.apply(
            LoyaltyChallengeDynamicTranslationsMapper.Params(
                areDynamicTranslationsEnabled,
                useChallengeTranslations,
                translation
            )
        )
}
