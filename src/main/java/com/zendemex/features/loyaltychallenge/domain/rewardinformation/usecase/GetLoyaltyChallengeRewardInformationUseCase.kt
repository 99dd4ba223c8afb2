/*
 * Builds the reward information content: a translated header, a translated description and the
 * reward's action date. It zips the first enrollment with the reward chosen by
 * GetExpectedRewardForRewardInformationUseCase. It then resolves both texts through the dynamic
 * translations mapper, using one flag value and the enrollment's useChallengeTranslations setting.
 * If either source fails, the zip fails and no info is produced.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardinformation.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.rewardinformation.mapper.RewardToInformationDescriptionDynamicTranslationMapper
import com.zendemex.features.loyaltychallenge.domain.rewardinformation.model.LoyaltyChallengeRewardInformationInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetLoyaltyChallengeRewardInformationUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val getExpectedRewardForRewardInformationUseCase: GetExpectedRewardForRewardInformationUseCase,
    private val loyaltyChallengeDynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
    private val rewardToInformationDescriptionMapper: RewardToInformationDescriptionDynamicTranslationMapper
) : UseCase<Unit, LoyaltyChallengeRewardInformationInfo> {
    /**
     * Both sources call getEnrollmentUseCase.observe(false).firstOrError(), here and inside the
     * reward use case, so the enrollment is subscribed to twice. Zip waits for both results and
     * combines them once.
     */
    override fun get(params: Unit): Single<LoyaltyChallengeRewardInformationInfo> =
        Single.zip(
            getEnrollmentUseCase.observe(false).firstOrError(),
            getExpectedRewardForRewardInformationUseCase.get(Unit)
        ) { enrollment, reward ->
            val areDynamicTranslationsEnabled = loyaltyChallengeDynamicTranslationsFeatureFlagState.isEnabled()
            LoyaltyChallengeRewardInformationInfo(
                descriptionHeader = getTranslation(
                    areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                    useChallengeTranslations = enrollment.useChallengeTranslations,
                    translation = reward.translationKeys.informationDescriptionHeader
                ),
                description = rewardToInformationDescriptionMapper.apply(reward).let { translation ->
                    getTranslation(
                        areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                        useChallengeTranslations = enrollment.useChallengeTranslations,
                        translation = translation
                    )
                },
                actionDate = reward.actionDate
            )
        }

    /**
     * Packs the three inputs into the mapper's Params. How the flag and useChallengeTranslations
     * select the final text is left to LoyaltyChallengeDynamicTranslationsMapper.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation
    ): LoyaltyChallengeTranslation =
        dynamicTranslationsMapper.apply(
            item = LoyaltyChallengeDynamicTranslationsMapper.Params(
                areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                useChallengeTranslations = useChallengeTranslations,
                translation = translation
            )
        )
}
