/*
 * Answers a ProcessServerError command with one ShowServiceError event whose model comes from
 * ErrorUiModelMapper. The command's contents are never read, so every server error produces the
 * same kind of error model.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.core.reactivationsharedui.mapper.ErrorUiModelMapper
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationProcessErrorMiddleware(
    private val errorUiModelMapper: ErrorUiModelMapper,
) : SimpleMiddleware<ReactivationHomeCommand.ProcessServerError, ReactivationHomeEvent.Internal> {
    /**
     * The mapper is called once on each execute, and the event is emitted once before the stream
     * completes.
     */
    override fun execute(
        command: ReactivationHomeCommand.ProcessServerError,
    ): Observable<ReactivationHomeEvent.Internal> = Observable.just(
        ReactivationHomeEvent.Internal.ShowServiceError(
            errorUiModelMapper.apply()
        ),
    )
}
