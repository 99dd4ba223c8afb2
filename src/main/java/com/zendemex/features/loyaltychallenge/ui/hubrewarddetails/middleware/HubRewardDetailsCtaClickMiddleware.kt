/*
 * Handles a CTA click on the reward details screen by reading the hub info once, finding the
 * clicked reward and turning its available CTA into one internal event. Surcharge and add-on CTAs
 * map straight to navigation events. The activation CTA runs the activation use case and ends in
 * either a success event or a failure event that carries a mapped UI error model. Only the
 * activation path can fail into an event; errors from reading hub info are passed on to the
 * caller.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.middleware

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.RewardInfo
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.ActivateRewardUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.hubrewardactivationerror.mapper.HubRewardActivationErrorUiModelMapper
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HubRewardDetailsCtaClickMiddleware(
    private val getHubInfoUseCase: GetHubInfoUseCase,
    private val activateRewardUseCase: ActivateRewardUseCase,
    private val activationErrorMapper: HubRewardActivationErrorUiModelMapper
) : SimpleMiddleware<HubRewardDetailsCommand.HandleCtaClick, HubRewardDetailsEvent.Internal> {

    override fun execute(command: HubRewardDetailsCommand.HandleCtaClick): Observable<HubRewardDetailsEvent.Internal> {
        // take(1) handles the click against a single snapshot of hub info, so later hub updates do
        // not run the CTA logic or activation again.
        return getHubInfoUseCase.observe(Unit)
            .take(1)
            .flatMap { hubInfo ->
                val reward = getReward(hubInfo, command.rewardId)
                // Only rewards with an available CTA can be clicked
                val cta = reward?.cta as HubRewardCardCta.Available

                // The when is used as an expression and has no else branch, so a new CTA type
                // needs its own branch here.
                when (cta.type) {
                    HubRewardCardCta.Available.Type.SURCHARGE -> {
                        Observable.just(HubRewardDetailsEvent.Internal.NavigateToEditMode)
                    }

                    HubRewardCardCta.Available.Type.ADDONS -> {
                        Observable.just(HubRewardDetailsEvent.Internal.NavigateToMarket)
                    }

                    HubRewardCardCta.Available.Type.TO_ACTIVATE -> {
                        // After the cast above succeeds, reward is known to be non-null here, so
                        // its id and milestone id are passed without checks.
                        activateReward(reward.id, reward.milestoneId)
                    }
                }
            }
    }

    private fun getReward(hubInfo: HubInfo, rewardId: Long): RewardInfo? {
        // The rewards section is read as the Legacy variant, and the first reward whose id matches
        // is returned; if no reward has that id, the result is null.
        return (hubInfo.rewards as HubRewardsSection.Legacy)
            .rewards.firstOrNull { it.id == rewardId }
    }

    /**
     * Runs activation as a completable and turns its outcome into exactly one event, either
     * RewardActivated or RewardActivationFailed.
     */
    private fun activateReward(id: Long, milestoneId: Long): Observable<HubRewardDetailsEvent.Internal> {
        return activateRewardUseCase.execute(
            ActivateRewardUseCase.Params(
                rewardId = id,
                milestoneId = milestoneId
            )
        )
            .andThen(Observable.defer {
                // The success event is emitted only after the activation completable completes
                // without error.
                Observable.just<HubRewardDetailsEvent.Internal>(HubRewardDetailsEvent.Internal.RewardActivated(id))
            })
            .onErrorResumeNext { throwable ->
                Timber.tag(TAG).e(throwable, "Error while activating reward with ID $id and milestone $milestoneId")
                // Activation errors are logged, mapped to a UI model and emitted as a failure
                // event, so the stream completes normally instead of ending in an error.
                val errorModel = activationErrorMapper.apply(throwable)
                Observable.just(
                    HubRewardDetailsEvent.Internal.RewardActivationFailed(
                        rewardId = id,
                        uiErrorModel = errorModel
                    )
                )
            }
    }

    companion object {
        private const val TAG = "HubRewardDetailsCtaClickMiddleware"
    }
}
