/*
 * Answers the load-content command with one ContentLoaded event whose UI model holds the error
 * title, subtitle and button text, each looked up through the string provider by localisation key.
 */
package com.zendemex.features.passwordlesslogin.error.ui.middleware

import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorCommand
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorEvent
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class PasswordlessLoginErrorLoadContentMiddleware(
    private val stringProvider: StringProvider
) : SimpleMiddleware<
    PasswordlessLoginErrorCommand.LoadContent,
    PasswordlessLoginErrorEvent.Internal
    > {

    override fun execute(command: PasswordlessLoginErrorCommand.LoadContent): Observable<PasswordlessLoginErrorEvent.Internal> {
        // Observable.just takes an already built value, so the three strings are read when execute
        // is called, not when the result is subscribed; the stream emits once and then completes.
        return Observable.just(
            PasswordlessLoginErrorEvent.Internal.ContentLoaded(
                passwordlessLoginErrorUiModel = PasswordlessLoginErrorUiModel(
                    errorTitle = stringProvider.getString("passwordlessLogin.error.title"),
                    errorSubtitle = stringProvider.getString("passwordlessLogin.error.subtitle"),
                    buttonText = stringProvider.getString("passwordlessLogin.error.buttonText")
                )
            )
        )
    }
}
