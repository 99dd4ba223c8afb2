/*
 * Loads reward details for the reward id in the command and maps each result from the use case to
 * a UI model inside an InitialDataLoaded event.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.middleware

import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.usecase.GetHubRewardDetailsInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.mapper.HubRewardDetailsUiMapper
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HubRewardDetailsLoadInitialDataMiddleware(
    private val getInfoUseCase: GetHubRewardDetailsInfoUseCase,
    private val mapper: HubRewardDetailsUiMapper
) : SimpleMiddleware<HubRewardDetailsCommand.LoadInitialData, HubRewardDetailsEvent.Internal> {

    /**
     * No take(1) is applied, so every value the use case emits becomes its own event, and errors
     * are not caught here.
     */
    override fun execute(command: HubRewardDetailsCommand.LoadInitialData): Observable<HubRewardDetailsEvent.Internal> =
        getInfoUseCase.observe(GetHubRewardDetailsInfoUseCase.Params(command.rewardId))
            .map { info ->
                HubRewardDetailsEvent.Internal.InitialDataLoaded(
                    uiModel = mapper.apply(info)
                )
            }
}
