/*
 * Loads what the chat option needs by running the chat URL lookup and the agents-offline check
 * together, then turning the pair into one intent. When agents are offline, the URL is ignored and
 * the screen is told to show the offline view. Otherwise the URL is wrapped in a chat UI model.
 * Both paths go through the shared UI model mapper.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase
import com.zendemex.features.deliverycheckin.followup.domain.usecase.GetDeliveryCheckInFollowUpChatUrlInfoUseCase
import com.zendemex.features.deliverycheckin.followup.ui.mapper.DeliveryCheckInFollowUpUiModelMapper
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpInfo
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpCommand
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpIntent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

internal class LoadDeliveryFollowUpChatInfoMiddleware(
    private val getDeliveryCheckInFollowUpChatScreenInfoUseCase: GetDeliveryCheckInFollowUpChatUrlInfoUseCase,
    private val shouldShowAgentsOfflineViewUseCase: ShouldShowAgentsOfflineViewUseCase,
    private val uiModelMapper: DeliveryCheckInFollowUpUiModelMapper
) : SimpleMiddleware<DeliveryCheckInFollowUpCommand.LoadChatURLInfo, DeliveryCheckInFollowUpIntent.Internal> {

    override fun execute(command: DeliveryCheckInFollowUpCommand.LoadChatURLInfo):
        Observable<DeliveryCheckInFollowUpIntent.Internal> {
        // zip waits for both Singles to succeed before calling the combiner, so the result emits
        // exactly one intent. If either lookup fails, the stream ends with that error and no
        // intent is produced.
        return Single.zip(
            getDeliveryCheckInFollowUpChatScreenInfoUseCase.get(Unit),
            shouldShowAgentsOfflineViewUseCase.get(Unit),
            BiFunction { chatUrl: String, agentsOffline: Boolean ->
                if (agentsOffline) {
                    // The cast relies on the mapper returning AgentsOffline for AgentOffline
                    // input. Any other result throws ClassCastException inside the combiner, which
                    // ends the stream with an error.
                    val uiModel = uiModelMapper.apply(DeliveryCheckInFollowUpInfo.AgentOffline)
                        as DeliveryCheckInFollowUpUiModel.AgentsOffline

                    DeliveryCheckInFollowUpIntent.Internal.ShowAgentsOffline(uiModel)
                } else {
                    val uiModel = uiModelMapper.apply(DeliveryCheckInFollowUpInfo.ChatWithAgent(url = chatUrl))
                        as DeliveryCheckInFollowUpUiModel.ChatWithAgent

                    DeliveryCheckInFollowUpIntent.Internal.ChatUrlLoaded(uiModel)
                }
            }
        ).toObservable()
    }
}
