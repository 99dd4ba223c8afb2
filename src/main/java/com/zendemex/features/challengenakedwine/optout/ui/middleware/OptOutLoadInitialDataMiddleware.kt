/*
 * Answers the load command with one InitialDataLoaded event that carries the normal, non-error
 * popup model from OptOutUiModelMapper.apply.
 */
package com.zendemex.features.challengenakedwine.optout.ui.middleware

import com.zendemex.features.challengenakedwine.optout.ui.mapper.OptOutUiModelMapper
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutCommand
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class OptOutLoadInitialDataMiddleware(
    private val uiModelMapper: OptOutUiModelMapper,
) : SimpleMiddleware<OptOutCommand.LoadInitialData, OptOutEvent.Internal> {

    /**
     * Observable.just takes a ready value, so the model is built when execute runs; the stream
     * emits once and then completes.
     */
    override fun execute(command: OptOutCommand.LoadInitialData): Observable<OptOutEvent.Internal> =
        Observable.just(OptOutEvent.Internal.InitialDataLoaded(screenModel = uiModelMapper.apply()))
}
