/*
 * Builds the confirmation screen's texts from localised strings and emits them at once as a single
 * InitialDataLoaded event.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.middleware

import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginLoadInitialDataMiddleware(private val stringProvider: StringProvider) :
    SimpleMiddleware<ConfirmPasswordlessLoginCommand.LoadInitialData, ConfirmPasswordlessLoginEvent.Internal> {

    override fun execute(command: ConfirmPasswordlessLoginCommand.LoadInitialData): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        // All five texts are looked up by key at call time, so the model holds the strings
        // available when LoadInitialData is handled.
        val model = ConfirmPasswordlessLoginUiModel(
            toolbarTitle = stringProvider.getString("passwordlessLogin.confirmation.toolbarTitle"),
            confirmationTitle = stringProvider.getString("passwordlessLogin.confirmation.title"),
            confirmationMessage = getConfirmationMessage(command.email),
            openEmailAppButtonText = stringProvider.getString("passwordlessLogin.confirmation.openEmailAppButtonText"),
            resendEmailButtonText = stringProvider.getString("passwordlessLogin.confirmation.resendEmailButtonText")
        )
        return Observable.just(ConfirmPasswordlessLoginEvent.Internal.InitialDataLoaded(model))
    }

    /**
     * An empty email yields an empty message instead of a template with a blank placeholder.
     * Otherwise String.format substitutes it, so a template "Sent to %s" with email E gives "Sent
     * to E", and a template with two %s specifiers throws MissingFormatArgumentException.
     */
    private fun getConfirmationMessage(email: String): String {
        return if (email.isNotEmpty()) {
            stringProvider.getString("passwordlessLogin.confirmation.message").format(email)
        } else {
            ""
        }
    }
}
