/*
 * Asks the use case whether an email app can be opened and reports the answer back to the
 * confirmation screen as an internal event.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.middleware

import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.confirmation.usecase.CanOpenEmailAppUseCase
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginCheckEmailAppMiddleware(
    private val canOpenEmailAppUseCase: CanOpenEmailAppUseCase
) : SimpleMiddleware<ConfirmPasswordlessLoginCommand.CheckEmailApp, ConfirmPasswordlessLoginEvent.Internal> {

    override fun execute(command: ConfirmPasswordlessLoginCommand.CheckEmailApp): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        // Each value the use case emits becomes one NotifyCanOpenEmailApp event, and an error from
        // the use case reaches the subscriber as an error, not as an event.
        return canOpenEmailAppUseCase.get(Unit)
            .toObservable()
            .map { canOpenEmailApp ->
                ConfirmPasswordlessLoginEvent.Internal.NotifyCanOpenEmailApp(canOpenEmailApp)
            }
    }
}
