/*
 * Answers the load-initial-data command with one event that carries the screen's localised text,
 * built by the UI mapper.
 */
package com.zendemex.features.forgotpassword.ui.middleware

import com.zendemex.features.forgotpassword.ui.mapper.ForgotPasswordUiMapper
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class ForgotPasswordLoadInitialDataMiddleware(
    private val mapper: ForgotPasswordUiMapper,
) : SimpleMiddleware<ForgotPasswordCommand.LoadInitialData, ForgotPasswordEvent.Internal> {

    /**
     * The command's contents are not read, and the model is built before subscription. The stream
     * emits it once and then completes.
     */
    override fun execute(command: ForgotPasswordCommand.LoadInitialData): Observable<ForgotPasswordEvent.Internal> {
        return Observable.just(
            ForgotPasswordEvent.Internal.InitialDataLoaded(
                forgotPasswordUIModel = mapper.getInitialData(),
            ),
        )
    }
}
