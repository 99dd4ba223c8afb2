/*
 * Decides what the negative flow shows when chat is requested. It first asks whether the
 * agents-offline view should be shown. If so, it emits AgentsOffline. If not, it loads the chat
 * web page model for the selected option, maps it to a UI model and emits it as WebpageDataLoaded.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetChatWebPageUiModelUseCase
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadChatDataMiddleware(
    private val getChatWebPageUiModelUseCase: GetChatWebPageUiModelUseCase,
    private val shouldShowAgentsOfflineViewUseCase: ShouldShowAgentsOfflineViewUseCase,
    private val impossibleToMissWebpageUiModelMapper: ImpossibleToMissWebpageUiModelMapper
) : SimpleMiddleware<NegativeFlowScreenCommand.LoadChatData, NegativeFlowScreenEvent.Internal> {

    override fun execute(command: NegativeFlowScreenCommand.LoadChatData): Observable<NegativeFlowScreenEvent.Internal> {
        // The offline check always runs first, and the chat page use case is called only when it
        // answers false. For example, true yields just AgentsOffline and never loads the page. An
        // error from the check ends the stream before either branch runs.
        return shouldShowAgentsOfflineViewUseCase.get(Unit).flatMapObservable { shouldShowAgentsOfflineView ->
            if (shouldShowAgentsOfflineView) {
                buildAgentsOfflineScreenData()
            } else {
                buildOpenChatWebpageData(command.selectedOption)
            }
        }
    }

    /**
     * Needs no data, since offline agents are signalled by emitting the one AgentsOffline event.
     */
    private fun buildAgentsOfflineScreenData(): Observable<NegativeFlowScreenEvent.Internal> {
        return Observable.just(NegativeFlowScreenEvent.Internal.AgentsOffline)
    }

    /**
     * The selected option is passed to the use case unchanged. Each model it yields goes through
     * the shared ImpossibleToMiss web page mapper before being wrapped, so the result has the same
     * event shape as other loaded web pages.
     */
    private fun buildOpenChatWebpageData(selectedOption: NegativeOption): Observable<NegativeFlowScreenEvent.Internal.WebpageDataLoaded> {
        return getChatWebPageUiModelUseCase.get(selectedOption)
            .toObservable()
            .map { infoModel ->
                NegativeFlowScreenEvent.Internal.WebpageDataLoaded(impossibleToMissWebpageUiModelMapper.apply(infoModel))
            }
    }
}
