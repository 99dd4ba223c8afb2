/*
 * Fetches the contact support info and hands it to the negative-flow screen as loaded web page
 * data.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetImpossibleToMissContactSupportInfoUseCase
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadContactSupportWebpageDataMiddleware(
    private val getImpossibleToMissContactSupportInfoUseCase: GetImpossibleToMissContactSupportInfoUseCase,
    private val mapper: ImpossibleToMissWebpageUiModelMapper
) : SimpleMiddleware<NegativeFlowScreenCommand.LoadContactSupportWebpage, NegativeFlowScreenEvent.Internal> {

    override fun execute(command: NegativeFlowScreenCommand.LoadContactSupportWebpage): Observable<NegativeFlowScreenEvent.Internal> {
        // The info is mapped to a UI model before toObservable and wrapped in WebpageDataLoaded
        // after it. This is the same event type LoadChatDataMiddleware emits for its chat page. A
        // failure in the use case or mapper arrives as a stream error, not as an event.
        return getImpossibleToMissContactSupportInfoUseCase.get(Unit)
            .map { mapper.apply(it) }
            .toObservable()
            .map { uiModel -> NegativeFlowScreenEvent.Internal.WebpageDataLoaded(uiModel) }
    }
}
