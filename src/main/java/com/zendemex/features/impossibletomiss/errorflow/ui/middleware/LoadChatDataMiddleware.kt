/*
 * Decides what opening chat leads to in the error flow. It first asks whether the agents-offline
 * view should be shown. If so, it emits an AgentsOffline event without touching the chat use case;
 * otherwise it fetches the chat webpage model for the selected option and maps it into a
 * WebpageDataLoaded event.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.middleware

import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenCommand
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetChatWebPageUiModelUseCase
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadChatDataMiddleware(
    private val getChatWebPageUiModelUseCase: GetChatWebPageUiModelUseCase,
    private val shouldShowAgentsOfflineViewUseCase: ShouldShowAgentsOfflineViewUseCase,
    private val impossibleToMissWebpageUiModelMapper: ImpossibleToMissWebpageUiModelMapper
) : SimpleMiddleware<ErrorFlowScreenCommand.LoadChatData, ErrorFlowScreenEvent.Internal> {

    /**
     * The check runs once per command, and its answer picks which inner stream the result follows.
     */
    override fun execute(command: ErrorFlowScreenCommand.LoadChatData): Observable<ErrorFlowScreenEvent.Internal> =
        shouldShowAgentsOfflineViewUseCase.get(Unit)
            .flatMapObservable { shouldHandleAgentsOfflineInsteadOfChat ->
                if (shouldHandleAgentsOfflineInsteadOfChat) {
                    buildAgentsOfflineScreenData()
                } else {
                    // The command's selected NegativeOption is the only input the chat page lookup
                    // receives.
                    buildOpenChatWebpageData(command.selectedOption)
                }
            }

    /**
     * Emits the single event and completes, and no data is loaded.
     */
    private fun buildAgentsOfflineScreenData(): Observable<ErrorFlowScreenEvent.Internal> =
        Observable.just(ErrorFlowScreenEvent.Internal.AgentsOffline)

    /**
     * Converts the lookup result to an Observable and maps each value to one event; lookup errors
     * pass through.
     */
    private fun buildOpenChatWebpageData(selectedOption: NegativeOption): Observable<ErrorFlowScreenEvent.Internal.WebpageDataLoaded> =
        getChatWebPageUiModelUseCase.get(selectedOption)
            .toObservable()
            .map { webpageInfo ->
                ErrorFlowScreenEvent.Internal.WebpageDataLoaded(
                    impossibleToMissWebpageUiModelMapper.apply(webpageInfo)
                )
            }
}
