/*
 * Loads the chat URL for the chat-with-agent screen and pairs it with a localised screen title,
 * emitting both as a single ChatWithAgentDataLoaded event for the store. The command's contents
 * are ignored.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetChatUrlUseCase
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.LoadChatWithAgentData
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent.Internal
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class SelfReportingChatWithAgentMiddleware(
    private val getChatUrlUseCase: GetChatUrlUseCase,
    private val stringProvider: StringProvider

) : SimpleMiddleware<LoadChatWithAgentData, Internal> {

    /**
     * The title is looked up inside map, so it is read once per URL the use case emits. If the use
     * case fails, the error passes on with no event.
     */
    override fun execute(command: LoadChatWithAgentData): Observable<Internal> {
        return getChatUrlUseCase.get(Unit).toObservable()
            .map { chatUrl ->
                Internal.ChatWithAgentDataLoaded(
                    chatUrl = chatUrl,
                    chatScreenTitle = stringProvider.getString("seamlessSelfReporting.chatWithAgent.screenTitle")
                )
            }
    }

    companion object
}
