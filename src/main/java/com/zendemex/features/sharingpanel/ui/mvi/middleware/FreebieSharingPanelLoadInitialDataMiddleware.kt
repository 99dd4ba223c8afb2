/*
 * Loads the freebie sharing panel's first screen by combining the freebie count with the
 * add-another-email permission into one internal event. Both sources are subscribed on the IO
 * scheduler. The two mappers turn the pair into a header and a body.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.features.sharingpanel.domain.usecase.IsAddAnotherEmailAllowedUseCase
import com.zendemex.features.sharingpanel.ui.mvi.mapper.FreebieSharingPanelHeaderUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelBodyUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class FreebieSharingPanelLoadInitialDataMiddleware(
    private val getFreebieCountUseCase: GetFreebiesCountUseCase,
    private val isAddAnotherEmailAllowedUseCase: IsAddAnotherEmailAllowedUseCase,
    private val headerMapper: FreebieSharingPanelHeaderUiMapper,
    private val bodyMapper: SharingPanelBodyUiMapper
) : SimpleMiddleware<SharingPanelCommand.FreebieLoadInitialData, SharingPanelEvent.Internal> {
    /**
     * zip pairs the first value of each source. take(1) stops the count stream after its first
     * value, so at most one FreebieInitialDataLoaded is emitted. forceFetch = false allows the
     * count to come from data already held. An error from either source ends the stream without a
     * loaded event.
     */
    override fun execute(command: SharingPanelCommand.FreebieLoadInitialData): Observable<SharingPanelEvent.Internal> =
        Observable.zip(
            getFreebieCountUseCase.observe(forceFetch = false)
                .take(1).subscribeOn(Schedulers.io()),
            isAddAnotherEmailAllowedUseCase.get(
                IsAddAnotherEmailAllowedUseCase.Params(1, true)
            ).subscribeOn(Schedulers.io()).toObservable()
        ) { freebiesCount, isAddAnotherEmailAllowed ->
            SharingPanelEvent.Internal.FreebieInitialDataLoaded(
                header = headerMapper.getHeader(freebiesCount),
                body = bodyMapper.getBody(isAddAnotherEmailAllowed)
            )
        }
}
