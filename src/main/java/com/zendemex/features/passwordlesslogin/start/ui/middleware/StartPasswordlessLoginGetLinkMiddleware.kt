/*
 * Handles the get-link command by trimming and validating the entered email, and only a valid
 * address reaches the magic-link use case. Each path yields exactly one Internal event:
 * InvalidEmail with a display message, LoginRequestSucceeded carrying the email, or
 * LoginRequestFailed.
 */
package com.zendemex.features.passwordlesslogin.start.ui.middleware

import com.zendemex.features.passwordlesslogin.start.domain.RequestLoginWithMagicLinkUseCase
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginEvent
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationError
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class StartPasswordlessLoginGetLinkMiddleware(
    private val requestLoginWithMagicLinkUseCase: RequestLoginWithMagicLinkUseCase,
    private val validationErrorMessages: ValidationErrorMessages,
) : SimpleMiddleware<StartPasswordlessLoginCommand.GetLink, StartPasswordlessLoginEvent.Internal> {
    override fun execute(command: StartPasswordlessLoginCommand.GetLink): Observable<StartPasswordlessLoginEvent.Internal> {
        val email = command.email.trim()
        return when (val result = email.validateAsEmail()) {
            is StringValidationResult.Success -> sendRequest(email, command.redirectUrl)
            is StringValidationResult.Error -> returnValidationError(result.reason)
        }
    }

    private fun sendRequest(
        email: String,
        redirectUrl: String?,
    ): Observable<StartPasswordlessLoginEvent.Internal> {
        // The success event is emitted only after the Completable completes, and defer creates it
        // at that point rather than when the chain is assembled.
        return requestLoginWithMagicLinkUseCase.execute(RequestLoginWithMagicLinkUseCase.Params(email, redirectUrl))
            .andThen(
                Observable.defer<StartPasswordlessLoginEvent.Internal> {
                    Observable.just(StartPasswordlessLoginEvent.Internal.LoginRequestSucceeded(email))
                },
            )
            .onErrorResumeNext {
                Observable.just(StartPasswordlessLoginEvent.Internal.LoginRequestFailed)
            }
    }

    private fun returnValidationError(error: ValidationError): Observable<StartPasswordlessLoginEvent.Internal> =
        Observable.just(
            StartPasswordlessLoginEvent.Internal.InvalidEmail(
                validationErrorMessages.getDefaultErrorMessage(error),
            ),
        )
}
