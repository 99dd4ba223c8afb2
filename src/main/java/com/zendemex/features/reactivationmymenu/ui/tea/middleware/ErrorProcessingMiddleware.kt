/*
 * Turns a server-error command into one event that carries a UI error model for the tab to show.
 */
package com.zendemex.features.reactivationmymenu.ui.tea.middleware

import com.zendemex.core.reactivationsharedui.mapper.ErrorUiModelMapper
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

public class ErrorProcessingMiddleware(
    private val errorUiModelMapper: ErrorUiModelMapper
) : SimpleMiddleware<ReactivationMyMenuTabCommand.ProcessServerError, ReactivationMyMenuTabEvent.Internal> {

    override fun execute(
        command: ReactivationMyMenuTabCommand.ProcessServerError
    ): Observable<ReactivationMyMenuTabEvent.Internal> {
        // The command's fields are never read and the mapper takes no arguments, so every
        // ProcessServerError gets the same kind of model, emitted once before the stream
        // completes.
        return Observable.just(ReactivationMyMenuTabEvent.Internal.ShowServiceError(errorUiModelMapper.apply()))
    }
}
