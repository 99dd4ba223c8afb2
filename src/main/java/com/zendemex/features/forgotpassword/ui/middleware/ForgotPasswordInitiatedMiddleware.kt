/*
 * Sends the password-reset request for the given email and turns its outcome into exactly one
 * internal event. Success yields the localised confirmation message together with the email. Any
 * error is caught and mapped to a localised message, so the stream never ends in an error.
 */
package com.zendemex.features.forgotpassword.ui.middleware

import com.zendemex.domain.customer.usecase.ResetPasswordUseCase
import com.zendemex.features.forgotpassword.ui.mapper.ForgotPasswordErrorMapper
import com.zendemex.features.forgotpassword.ui.mapper.ForgotPasswordUiMapper
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class ForgotPasswordInitiatedMiddleware(
    private val getResetPasswordUseCase: ResetPasswordUseCase,
    private val mapper: ForgotPasswordUiMapper,
    private val errorMapper: ForgotPasswordErrorMapper,
) : SimpleMiddleware<ForgotPasswordCommand.ResetPassword, ForgotPasswordEvent.Internal> {

    override fun execute(command: ForgotPasswordCommand.ResetPassword): Observable<ForgotPasswordEvent.Internal> {
        // andThen subscribes to the success event only after the reset call completes without
        // error. The success message is looked up eagerly while the chain is being built.
        return getResetPasswordUseCase
            .execute(ResetPasswordUseCase.Params(command.email))
            .andThen(
                Observable.just<ForgotPasswordEvent.Internal>(
                    ForgotPasswordEvent.Internal.PasswordResetSuccessful(
                        mapper.getPasswordResetSuccessMessage(), command.email,
                    ),
                )
            )
            .onErrorReturn { error ->
                ForgotPasswordEvent.Internal.PasswordResetError(
                    errorMapper.getErrorMessage(error),
                )
            }
    }
}
