/*
 * Turns confirmation-screen events into new state and commands, with no side effects of its own.
 * Ui events start loading, email-app checks and resends; Internal events carry back results and
 * clear the flags those requests raised. Init only raises isLoading, so Ui.LoadInitialData must
 * follow for InitialDataLoaded to lower it.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui

import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand.Analytics.ResendEmailClicked
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand.Analytics.ResendEmailConfirmationClosed
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand.CheckEmailApp
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand.LoadInitialData
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand.ResendEmail
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent.Internal
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent.Ui
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class ConfirmPasswordlessLoginReducer : ScreenDslReducer<
    ConfirmPasswordlessLoginEvent,
    ConfirmPasswordlessLoginEvent.Ui,
    ConfirmPasswordlessLoginEvent.Internal,
    ConfirmPasswordlessLoginState,
    Unit,
    ConfirmPasswordlessLoginCommand
    >(Ui::class, Internal::class) {

    override fun Result.ui(
        event: Ui
    ) = when (event) {
        is Ui.Init -> state {
            copy(isLoading = true)
        }
        is Ui.LoadInitialData -> commands {
            +LoadInitialData(event.email)
        }
        is Ui.CheckEmailApp -> commands {
            +CheckEmailApp
        }
        is Ui.ResendEmail -> {
            state {
                copy(isLoading = true)
            }
            // Queues the resend together with its analytics command, so a click is tracked
            // whatever the request's outcome.
            commands {
                +ResendEmail(event.email, event.redirectUrl)
                +ResendEmailClicked
            }
        }
        is Ui.ResendEmailConfirmationClosed -> {
            // Nulls the confirmation so that only a later NotifyLoginRequestResent sets it again.
            state {
                copy(loginRequestResentConfirmation = null)
            }
            commands {
                +ResendEmailConfirmationClosed
            }
        }
        // Resets isError once the error screen is open, so the flag set by
        // NotifyLoginRequestFailed does not linger and the next failure sets it afresh.
        Ui.ErrorScreenOpened -> state {
            copy(isError = false)
        }
    }

    override fun Result.internal(
        event: Internal
    ) = when (event) {
        is Internal.InitialDataLoaded -> state {
            copy(screenModel = event.screenModel, isLoading = false)
        }
        is Internal.NotifyCanOpenEmailApp -> state {
            copy(canOpenEmailApp = event.canOpenEmailApp)
        }
        is Internal.NotifyLoginRequestResent -> state {
            // Ends the loading started by ResendEmail and stores the confirmation that
            // ResendEmailConfirmationClosed later clears.
            copy(isLoading = false, loginRequestResentConfirmation = event.loginRequestResentConfirmation)
        }
        Internal.NotifyLoginRequestFailed -> state {
            // Ends loading from any pending request and raises isError until Ui.ErrorScreenOpened
            // resets it.
            copy(isLoading = false, isError = true)
        }
    }
}
