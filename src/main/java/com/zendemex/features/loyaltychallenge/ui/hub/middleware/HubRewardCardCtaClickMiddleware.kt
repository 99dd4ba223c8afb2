/*
 * Turns a click on a reward card's call to action into internal hub events. It reads the hub info
 * once, takes the reward at the clicked index from the legacy rewards list, and branches on the
 * CTA type. Surcharge navigates to specialties for the first editable delivery date, add-ons
 * navigates to desserts, and to-activate calls the activation use case. Activation errors become a
 * failure event instead of an error in the stream.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta.Available
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta.Available.Type.ADDONS
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta.Available.Type.SURCHARGE
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta.Available.Type.TO_ACTIVATE
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection.Legacy
import com.zendemex.features.loyaltychallenge.domain.hub.model.RewardInfo
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.ActivateRewardUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent.Internal
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.mapper.HubRewardActivationErrorUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HubRewardCardCtaClickMiddleware(
    private val getHubInfoUseCase: GetHubInfoUseCase,
    private val activateRewardUseCase: ActivateRewardUseCase,
    private val activationErrorMapper: HubRewardActivationErrorUiModelMapper,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase
) : SimpleMiddleware<HubCommand.HandleRewardCardCtaClick, Internal> {

    /**
     * take(1) uses only the first hub info emitted, so later hub updates do not run the branch
     * again.
     */
    override fun execute(command: HubCommand.HandleRewardCardCtaClick): Observable<Internal> =
        getHubInfoUseCase.observe(Unit)
            .take(1)
            .flatMap { hubInfo ->
                val rewardInfo = hubInfo.getRewardByIndex(command.index)
                // The clicked reward's CTA must be Available; any other CTA makes this cast throw,
                // and the returned Observable errors.
                val cta = rewardInfo.cta as Available
                when (cta.type) {
                    SURCHARGE ->
                        navigateToSpecialties()

                    ADDONS ->
                        navigateToDesserts()

                    TO_ACTIVATE ->
                        activateReward(rewardInfo.id, rewardInfo.milestoneId)
                }
            }

    private fun navigateToDesserts(): Observable<Internal.NavigateToMarket> =
        Observable.just(Internal.NavigateToMarket(MarketNavigation.NavigateToDesserts))

    /**
     * Emits one NavigateToSpecialties, carrying the date's id, for each date the use case emits.
     */
    private fun navigateToSpecialties() =
        getFirstEditableDeliveryDateUseCase.observe(null)
            .map { deliveryDate ->
                Internal.NavigateToMarket(MarketNavigation.NavigateToSpecialties(deliveryDate.id))
            }

    /**
     * RewardActivated is emitted only after the activation Completable completes. On error, the
     * failure is logged and mapped, and RewardActivationFailed is emitted, so no error reaches the
     * caller.
     */
    private fun activateReward(rewardId: Long, milestoneId: Long): Observable<Internal> =
        activateRewardUseCase.execute(ActivateRewardUseCase.Params(rewardId, milestoneId))
            .andThen(Observable.defer<Internal> { Observable.just(Internal.RewardActivated(rewardId)) })
            .onErrorResumeNext { throwable ->
                Timber.tag("HubRewardCardCtaClickMiddleware")
                    .e(throwable, "Error while activating reward with ID $rewardId and milestone $milestoneId")
                val uiModel = activationErrorMapper.apply(throwable)
                Observable.just(Internal.RewardActivationFailed(rewardId, uiModel))
            }

    companion object
}

fun HubInfo.getRewardByIndex(index: Int): RewardInfo {
    val hubInfo = this
    // rewards must be the Legacy section and index must be in range; with two rewards, index 2
    // throws IndexOutOfBoundsException.
    return (hubInfo.rewards as Legacy).rewards[index]
}
