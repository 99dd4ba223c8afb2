/*
 * Answers a CheckEmailApp command by asking the use case whether an email app can be opened. It
 * emits that answer wrapped in NotifyCanOpenEmailApp.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.legacy.ui.flows.login.usecase.CanOpenEmailAppUseCase
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginCheckEmailAppMiddleware(
    private val canOpenEmailAppUseCase: CanOpenEmailAppUseCase
) : SimpleMiddleware<ConfirmPasswordlessLoginCommand.CheckEmailApp, ConfirmPasswordlessLoginEvent.Internal> {

    override fun execute(
        command: ConfirmPasswordlessLoginCommand.CheckEmailApp
    ): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        // The command carries nothing this code uses. Each value from the use case, converted to
        // an Observable, becomes one NotifyCanOpenEmailApp event.
        return canOpenEmailAppUseCase.get(Unit).toObservable()
            .map(ConfirmPasswordlessLoginEvent.Internal::NotifyCanOpenEmailApp)
    }
}
