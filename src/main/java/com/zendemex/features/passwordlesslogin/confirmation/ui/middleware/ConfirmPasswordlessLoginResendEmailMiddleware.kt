/*
 * Turns a ResendEmail command into exactly one internal event. It first asks the magic-link use
 * case to send the login email again, using the command's email and redirect URL. After that
 * request finishes, it emits NotifyLoginRequestResent with a localized title, message and button
 * text. Any error along the way is replaced by a single NotifyLoginRequestFailed, so subscribers
 * see an event rather than an error.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.middleware

import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand.ResendEmail
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent.Internal
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginState.LoginRequestResentConfirmation
import com.zendemex.features.passwordlesslogin.start.domain.RequestLoginWithMagicLinkUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginResendEmailMiddleware(
    private val requestLoginWithMagicLinkUseCase: RequestLoginWithMagicLinkUseCase,
    private val stringProvider: StringProvider,
) : SimpleMiddleware<ResendEmail, Internal> {

    /**
     * Both paths emit one event and then complete; the cast on the fallback widens it to Internal
     * so it matches the stream's type.
     */
    override fun execute(command: ResendEmail): Observable<Internal> =
        requestLoginWithMagicLinkUseCase.execute(
            RequestLoginWithMagicLinkUseCase.Params(
                email = command.email,
                redirectUrl = command.redirectUrl,
            )
        )
            .andThen(
                Observable.defer<Internal> {
                    // Deferred so the three string lookups run only after the request succeeds; if
                    // they throw, onErrorResumeNext also catches that.
                    Observable.just(
                        Internal.NotifyLoginRequestResent(
                            LoginRequestResentConfirmation(
                                title = stringProvider.getString("passwordlessLogin.confirmation.emailResent.title"),
                                message = stringProvider.getString("passwordlessLogin.confirmation.emailResent.message"),
                                buttonText = stringProvider.getString("passwordlessLogin.confirmation.emailResent.buttonText"),
                            )
                        )
                    )
                }
            )
            .onErrorResumeNext { Observable.just(Internal.NotifyLoginRequestFailed as Internal) }
}
