/*
 * Redeems the next claimable reward and reports the outcome as an event. A success becomes
 * RewardActivated carrying the use case result. Any error is logged, mapped to an error UI model
 * and emitted as RewardActivationFailed, so the stream ends normally instead of failing.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.middleware

import com.zendemex.features.loyaltychallenge.domain.achievements.usecase.RedeemNextClaimableRewardUseCase
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsEvent
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.mapper.RewardActivationErrorUiModelMapper
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoyaltyChallengeActivateRewardMiddleware(
    private val redeemNextClaimableRewardUseCase: RedeemNextClaimableRewardUseCase,
    private val activationErrorMapper: RewardActivationErrorUiModelMapper
) : SimpleMiddleware<LoyaltyChallengeAchievementsCommand.ActivateReward, LoyaltyChallengeAchievementsEvent.Internal> {

    override fun execute(
        command: LoyaltyChallengeAchievementsCommand.ActivateReward
    ): Observable<LoyaltyChallengeAchievementsEvent.Internal> {
        // The explicit type argument widens the mapped value to the Internal event type, which
        // lets the error branch emit a different subtype in the same stream.
        return redeemNextClaimableRewardUseCase.get(Unit).toObservable()
            .map<LoyaltyChallengeAchievementsEvent.Internal> { result ->
                LoyaltyChallengeAchievementsEvent.Internal.RewardActivated(result)
            }
            .onErrorResumeNext { throwable ->
                Timber.tag(TAG).e(throwable, "Error while activating reward")
                // Every throwable goes through this mapper, so it alone decides which error model
                // the screen receives.
                val error: RewardActivationErrorUiModel = activationErrorMapper.apply(throwable)
                val event = LoyaltyChallengeAchievementsEvent.Internal.RewardActivationFailed(error)
                Observable.just(event)
            }
    }

    companion object {
        private const val TAG = "LoyaltyChallengeActivateRewardMiddleware"
    }
}
