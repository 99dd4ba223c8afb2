/*
 * Turns forgot-password UI and internal events into new screen state plus commands for side
 * effects. A reset runs as a chain: submitting clears old errors and messages, sets loading and
 * asks for email validation; a validated email then triggers the reset command, and the success,
 * reset-failure or invalid-email result ends loading and shows the message or field error. Init
 * separately stores the email and asks for initial data, whose arrival stores the UI model and
 * logs a screen view.
 */
package com.zendemex.features.forgotpassword.ui.reducer

import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand.Analytics
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand.LoadInitialData
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand.ResetPassword
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand.ValidateEmail
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent.Internal
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent.Ui
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class ForgotPasswordReducer :
    ScreenDslReducer<ForgotPasswordEvent, Ui, Internal, ForgotPasswordState, Unit, ForgotPasswordCommand>(
        Ui::class, Internal::class
    ) {

    override fun Result.ui(event: Ui) = when (event) {
        is Ui.Init -> {
            state { copy(email = event.email) }
            commands { +LoadInitialData(event.email) }
        }

        is Ui.OnForgotPassword -> {
            state {
                // Clearing emailError and message here stops a previous attempt's text from
                // staying visible while the new request is loading.
                copy(
                    email = event.email,
                    emailError = "",
                    message = "",
                    isLoading = true
                )
            }
            commands { +ValidateEmail(event.email) }
        }
    }

    override fun Result.internal(event: Internal) = when (event) {
        is Internal.InitialDataLoaded -> {
            state { copy(forgotPasswordUIModel = event.forgotPasswordUIModel) }
            commands {
                +Analytics.LogScreenViewed
            }
        }

        is Internal.EmailValidated -> {
            // isCompleted is set on validation, before the reset itself returns; isLoading stays
            // true until a result event arrives.
            state {
                copy(
                    isCompleted = true
                )
            }
            commands { +ResetPassword(event.email) }
        }

        is Internal.PasswordResetSuccessful -> {
            state {
                copy(email = event.email, isLoading = false, message = event.message)
            }
        }

        is Internal.PasswordResetError -> {
            state { copy(isLoading = false, message = event.error) }
        }

        is Internal.InvalidEmailError -> {
            state { copy(emailError = event.error, isLoading = false) }
        }
    }
}
