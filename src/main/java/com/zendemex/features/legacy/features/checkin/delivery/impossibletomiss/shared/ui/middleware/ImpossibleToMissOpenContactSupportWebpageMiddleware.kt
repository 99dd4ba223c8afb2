/*
 * Loads contact support info through its use case, maps it to a webpage UI model and wraps that
 * model in a WebpageDataLoaded internal event. The command carries no data, so the use case is
 * called with Unit.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.usecase.GetImpossibleToMissContactSupportInfoUseCase
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissEvent
import io.reactivex.rxjava3.core.Observable

class ImpossibleToMissOpenContactSupportWebpageMiddleware(
    private val getImpossibleToMissContactSupportInfoUseCase: GetImpossibleToMissContactSupportInfoUseCase,
    private val mapper: ImpossibleToMissWebpageUiModelMapper
) : SimpleMiddleware<ImpossibleToMissCommand.LoadContactSupportWebpage, ImpossibleToMissEvent.Internal> {

    /**
     * The UI model is mapped before toObservable and wrapped in the event after it. Each value the
     * use case emits becomes one WebpageDataLoaded event, and a use case error ends the stream
     * without any event.
     */
    override fun execute(
        command: ImpossibleToMissCommand.LoadContactSupportWebpage
    ): Observable<ImpossibleToMissEvent.Internal> = getImpossibleToMissContactSupportInfoUseCase.get(Unit)
        .map { mapper.apply(it) }
        .toObservable()
        .map { contactSupportWebpageUiModel ->
            ImpossibleToMissEvent.Internal.WebpageDataLoaded(contactSupportWebpageUiModel)
        }
}
