/*
 * Answers, as a one-shot result, whether the current loyalty challenge has any reward step that is
 * unlocked, reading the challenge once from its observed stream.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.usecase

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Returns whether at least one [Step.Reward] in the current loyalty challenge is unlocked.
 */
class CanActivateAnyRewardUseCase(
    private val getLoyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
) : UseCase<Unit, Boolean> {

    /**
     * Only the first emission is used and no refresh is forced; an empty stream makes firstOrError
     * fail, and a challenge with no reward steps yields false.
     */
    override fun get(params: Unit): Single<Boolean> =
        getLoyaltyChallengeUseCase.observe(forceRefresh = false)
            .firstOrError()
            .map { challenge ->
                challenge.allSteps
                    .filterIsInstance<Step.Reward>()
                    .any { it.status == RewardStatus.Unlocked }
            }
}
