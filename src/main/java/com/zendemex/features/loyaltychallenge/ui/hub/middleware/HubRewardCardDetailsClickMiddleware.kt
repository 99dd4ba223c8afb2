/*
 * Turns a reward card details click into an internal event that carries the clicked reward's id.
 * It reads the hub info from the use case once and looks up the reward by the command's index.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class HubRewardCardDetailsClickMiddleware(
    private val getHubInfoUseCase: GetHubInfoUseCase
) : SimpleMiddleware<HubCommand.HandleRewardCardDetailsClick, HubEvent.Internal> {

    override fun execute(command: HubCommand.HandleRewardCardDetailsClick): Observable<HubEvent.Internal> {
        // take(1) ends the stream after the first hub info emission, so later hub updates never
        // emit the navigation event again.
        return getHubInfoUseCase.observe(Unit)
            .take(1)
            .flatMap { hubInfo ->
                val reward = hubInfo.getRewardByIndex(command.index)

                Observable.just(HubEvent.Internal.ViewRewardDetails(rewardId = reward.id))
            }
    }
}
