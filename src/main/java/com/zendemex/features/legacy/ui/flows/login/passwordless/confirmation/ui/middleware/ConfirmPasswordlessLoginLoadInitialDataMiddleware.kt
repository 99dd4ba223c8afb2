/*
 * Builds the screen's UI model from localised strings and the email carried by the LoadInitialData
 * command. It emits that model once as InitialDataLoaded.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginUiModel
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginLoadInitialDataMiddleware(private val stringProvider: StringProvider) :
    SimpleMiddleware<
        ConfirmPasswordlessLoginCommand.LoadInitialData,
        ConfirmPasswordlessLoginEvent.Internal> {

    override fun execute(
        command: ConfirmPasswordlessLoginCommand.LoadInitialData
    ): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        // Every string is looked up when execute is called, not when the stream is subscribed. The
        // stream emits exactly one event and then completes.
        return Observable.just(
            ConfirmPasswordlessLoginEvent.Internal.InitialDataLoaded(
                ConfirmPasswordlessLoginUiModel(
                    toolbarTitle = stringProvider.getString("passwordlessLogin.confirmation.toolbarTitle"),
                    confirmationTitle = stringProvider.getString("passwordlessLogin.confirmation.title"),
                    confirmationMessage = getConfirmationMessage(command.email),
                    openEmailAppButtonText = stringProvider.getString(
                        "passwordlessLogin.confirmation.openEmailAppButtonText"
                    ),
                    resendEmailButtonText = stringProvider.getString(
                        "passwordlessLogin.confirmation.resendEmailButtonText"
                    )
                )
            )
        )
    }

    private fun getConfirmationMessage(email: String): String {
        // An empty email gives an empty message rather than a formatted template. A non-empty
        // address is passed to String.format, so it fills the template's first format specifier.
        return if (email.isNotEmpty()) {
            stringProvider
                .getString("passwordlessLogin.confirmation.message")
                .format(email)
        } else {
            ""
        }
    }
}
