/*
 * Turns a resend-email command into exactly one internal event by re-running the magic link
 * request with the command's email and redirect URL. Once the request completes, it emits a resent
 * event carrying the localized title, message and button text. Any error from the request, or from
 * building that event, is replaced by a failure event, so the stream never ends in an error.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginState
import com.zendemex.features.passwordlesslogin.start.domain.RequestLoginWithMagicLinkUseCase
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Observable

/**
 * Re-executes the Magic Link request use case.
 * If use case execution fails returns [ConfirmPasswordlessLoginEvent.Internal.NotifyLoginRequestFailed] event, otherwise [ConfirmPasswordlessLoginEvent.Internal.NotifyLoginRequestResent].
 */
class ConfirmPasswordlessLoginResendEmailMiddleware(
    private val requestLoginWithMagicLinkUseCase: RequestLoginWithMagicLinkUseCase,
    private val stringProvider: StringProvider,
) : SimpleMiddleware<ConfirmPasswordlessLoginCommand.ResendEmail, ConfirmPasswordlessLoginEvent.Internal> {
    override fun execute(command: ConfirmPasswordlessLoginCommand.ResendEmail): Observable<ConfirmPasswordlessLoginEvent.Internal> =
        requestLoginWithMagicLinkUseCase
            .execute(RequestLoginWithMagicLinkUseCase.Params(command.email, command.redirectUrl))
            .andThen(
                Observable.defer {
                    // The cast to the Internal supertype lets this stream's type match the failure
                    // event that the error fallback emits.
                    Observable.just(
                        ConfirmPasswordlessLoginEvent.Internal.NotifyLoginRequestResent(
                            loginRequestResentConfirmation = ConfirmPasswordlessLoginState.LoginRequestResentConfirmation(
                                stringProvider.getString("passwordlessLogin.confirmation.emailResent.title"),
                                stringProvider.getString("passwordlessLogin.confirmation.emailResent.message"),
                                stringProvider.getString("passwordlessLogin.confirmation.emailResent.buttonText"),
                            ),
                        ) as ConfirmPasswordlessLoginEvent.Internal,
                    )
                },
            )
            .onErrorResumeNext { Observable.just(ConfirmPasswordlessLoginEvent.Internal.NotifyLoginRequestFailed) }
}
