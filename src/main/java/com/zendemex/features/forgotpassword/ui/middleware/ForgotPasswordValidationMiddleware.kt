/*
 * Validates the entered email and reports the outcome as a single internal event. The input is
 * trimmed first and then run through the shared email validator. A failure becomes
 * InvalidEmailError with the default message for the validator's reason. Success yields
 * EmailValidated, carrying the trimmed address and the reset success message from the UI mapper.
 */
package com.zendemex.features.forgotpassword.ui.middleware

import com.zendemex.features.forgotpassword.ui.mapper.ForgotPasswordUiMapper
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class ForgotPasswordValidationMiddleware(
    private val validationErrorMessages: ValidationErrorMessages,
    private val mapper: ForgotPasswordUiMapper,
) : SimpleMiddleware<ForgotPasswordCommand.ValidateEmail, ForgotPasswordEvent.Internal> {

    override fun execute(command: ForgotPasswordCommand.ValidateEmail): Observable<ForgotPasswordEvent.Internal> {
        val email = command.email.trim()

        // Binding the result in the when subject smart-casts it, which gives the Error branch
        // access to reason.
        return when (val validationResult = email.validateAsEmail()) {
            is StringValidationResult.Error -> {
                Observable.just(
                    ForgotPasswordEvent.Internal.InvalidEmailError(
                        error = validationErrorMessages.getDefaultErrorMessage(
                            validationResult.reason,
                        ),
                    ),
                )
            }
            is StringValidationResult.Success -> {
                Observable.just(
                    ForgotPasswordEvent.Internal.EmailValidated(
                        email = email,
                        message = mapper.getPasswordResetSuccessMessage(),
                    ),
                )
            }
        }
    }
}
