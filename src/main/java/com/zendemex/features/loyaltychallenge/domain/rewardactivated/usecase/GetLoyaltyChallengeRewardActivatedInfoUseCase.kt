/*
 * Builds the data for the Reward Activated page from a single snapshot of the user's enrollment.
 * get takes the first enrollment emitted by observe(false) and finds the reward step by id. It
 * resolves the reward's activated description through the dynamic translations mapper, using the
 * feature flag and the enrollment's useChallengeTranslations setting. It then pairs that
 * description with the reward's position and action date.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardactivated.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.rewardactivated.model.LoyaltyChallengeRewardActivatedInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * This use case collects a reward and converts it into a LoyaltyChallengeRewardActivatedInfo which contains all the information needed to show the Reward Activated page.
 */
class GetLoyaltyChallengeRewardActivatedInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val loyaltyChallengeDynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
) :
    UseCase<Long, LoyaltyChallengeRewardActivatedInfo> {

    override operator fun get(rewardId: Long): Single<LoyaltyChallengeRewardActivatedInfo> = getEnrollmentUseCase.observe(false)
        .firstOrError()
        .map { enrollment ->
            val rewards = enrollment.allSteps.filterIsInstance<Step.Reward>()

            // first throws NoSuchElementException when no reward has this id; inside map that
            // becomes the Single's error, which doOnError below logs.
            val reward = rewards.first { it.rewardId == rewardId }

            // The feature flag is read on each get call, so a flag change applies to the next
            // request.
            val description = getTranslation(
                areDynamicTranslationsEnabled = loyaltyChallengeDynamicTranslationsFeatureFlagState.isEnabled(),
                useChallengeTranslations = enrollment.useChallengeTranslations,
                translation = reward.translationKeys.activatedDescription,
            )

            // The index counts reward steps only: for steps [task, reward A, reward B], reward B
            // gets index 1.
            LoyaltyChallengeRewardActivatedInfo(
                rewardIndex = rewards.indexOf(reward),
                actionDate = reward.actionDate,
                description = description,
            )
        }
        .doOnError {
            // doOnError only logs; the error still reaches the subscriber, and other error types
            // pass through unlogged.
            if (it is NoSuchElementException) {
                // The reward is expected to always be present in the user's enrollment.
                Timber.e("Reward with id: $rewardId could not be found in the enrollment")
            }
        }

    /**
     * The choice of translation source is left to the mapper; this only packs its Params.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation,
    ) = dynamicTranslationsMapper.apply(
        LoyaltyChallengeDynamicTranslationsMapper.Params(
            areDynamicTranslationsEnabled = areDynamicTranslationsEnabled,
            useChallengeTranslations = useChallengeTranslations,
            translation = translation,
        ),
    )
}
