/*
 * Builds the text for the reward-activated screen by finding one reward step in the current
 * enrollment and resolving two of its translation keys. get takes the first enrollment emitted by
 * GetEnrollmentUseCase without forcing a fetch. It then picks the Step.Reward whose rewardId
 * equals the given id and reads the dynamic translations feature flag once. Both texts go through
 * the translations mapper with that same flag value and the enrollment's useChallengeTranslations
 * setting.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardsuccessfullyactivated.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.rewardsuccessfullyactivated.model.RewardActivatedInfo
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import java.util.NoSuchElementException

import timber.log.Timber

class GetRewardActivatedInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val loyaltyChallengeDynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
) : UseCase<Long, RewardActivatedInfo> {

    override fun get(params: Long): Single<RewardActivatedInfo> {
        // firstOrError turns the observed stream into a Single, so later enrollment updates are
        // ignored. A stream that completes without emitting fails with NoSuchElementException.
        return getEnrollmentUseCase
            .observe(forceFetched = false)
            .firstOrError()
            .map { enrollment ->
                enrollment.allSteps
                    .filterIsInstance<Step.Reward>()
                    .first { it.rewardId == params }
                    .let { reward ->
                        val areDynamicTranslationsEnabled = loyaltyChallengeDynamicTranslationsFeatureFlagState.isEnabled()
                        // If no reward has the requested id, first throws NoSuchElementException
                        // inside map, and that exception becomes the Single's error instead of a
                        // result.
                        RewardActivatedInfo(
                            description = getTranslation(
                                areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                                useChallengeTranslations = enrollment.useChallengeTranslations,
                                translation = reward.translationKeys.activatedDescription,
                            ),
                            confirmButtonText = getTranslation(
                                areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                                useChallengeTranslations = enrollment.useChallengeTranslations,
                                translation = reward.translationKeys.rewardAvailableCta,
                            ),
                        )
                    }
            }
            .doOnError { error ->
                if (error is NoSuchElementException) {
                    // Only the not-found case is logged, and that includes an enrollment stream
                    // that completes empty. Every error still reaches the subscriber, because
                    // doOnError does not consume it.
                    Timber.e("Reward with id: $params could not be found in the enrollment")
                }
            }
    }

    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation,
    ): LoyaltyChallengeTranslation {
        // Bundles the flag, the enrollment setting and the translation key into Params, and the
        // mapper returns the resulting translation.
        return dynamicTranslationsMapper.apply(
            LoyaltyChallengeDynamicTranslationsMapper.Params(
                areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                useChallengeTranslations = useChallengeTranslations,
                translation = translation,
            ),
        )
    }
}
