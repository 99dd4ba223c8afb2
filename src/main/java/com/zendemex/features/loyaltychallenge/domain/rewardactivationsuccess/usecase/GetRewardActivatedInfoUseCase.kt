/*
 * Finds a reward step by id in the current enrollment and turns its two translation keys into
 * texts. get takes the first enrollment emission without forcing a fetch. It keeps only
 * Step.Reward entries and picks the one whose rewardId equals the given id. It then passes each of
 * that step's keys through getTranslation, together with the feature-flag state and the
 * enrollment's useChallengeTranslations flag. If no reward matches, first throws
 * NoSuchElementException, which is logged and still reaches the subscriber as the Single's error.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardactivationsuccess.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.rewardactivationsuccess.model.RewardActivatedInfo
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import java.util.NoSuchElementException

import timber.log.Timber

class GetRewardActivatedInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val dynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper
) : UseCase<Long, RewardActivatedInfo> {

    /**
     * params is the reward id. firstOrError makes a Single from the stream's first item. doOnError
     * only logs and never swallows an error. For example, with reward ids 3 and 7 in the
     * enrollment and params 5, the Single fails with NoSuchElementException and a log line names
     * id 5.
     */
    override fun get(params: Long): Single<RewardActivatedInfo> =
        getEnrollmentUseCase.observe(forceFetched = false)
            .firstOrError()
            .map { enrollment: Enrollment ->
                enrollment.allSteps
                    .filterIsInstance<Step.Reward>()
                    .first { it.rewardId == params }
                    .let {
                        // Both flags are read once per call, so the description and the button
                        // text are resolved under the same flag state.
                        val areDynamicTranslationsEnabled = dynamicTranslationsFeatureFlagState.isEnabled()
                        val useChallengeTranslations = enrollment.useChallengeTranslations
                        RewardActivatedInfo(
                            description = getTranslation(
                                areDynamicTranslationsEnabled,
                                useChallengeTranslations,
                                it.translationKeys.activatedDescription
                            ),
                            confirmButtonText = getTranslation(
                                areDynamicTranslationsEnabled,
                                useChallengeTranslations,
                                it.translationKeys.rewardAvailableCta
                            )
                        )
                    }
            }
            .doOnError { error ->
                when (error) {
                    is NoSuchElementException -> Timber.e("Reward with id: $params could not be found in the enrollment")
                }
            }

    /**
     * Bundles both flags and a single key into mapper Params; the mapper alone decides how they
     * combine into the returned translation.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation
    ): LoyaltyChallengeTranslation =
        dynamicTranslationsMapper.apply(
            LoyaltyChallengeDynamicTranslationsMapper.Params(
                areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
                useChallengeTranslations = useChallengeTranslations,
                translation = translation
            )
        )
}
