/*
 * Turns the passwordless-login confirmation screen's events into state changes and commands, with
 * the two classes passed to the base reducer telling Ui events from Internal ones. UI events
 * mostly emit commands: loading data, checking for an email app, resending the email, and
 * analytics. Internal events carry the results of that work back into state. isLoading is set on
 * Init and ResendEmail and cleared on InitialDataLoaded, NotifyLoginRequestResent or
 * NotifyLoginRequestFailed.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginState

class ConfirmPasswordlessLoginReducer : ScreenDslReducer<
    ConfirmPasswordlessLoginEvent,
    ConfirmPasswordlessLoginEvent.Ui,
    ConfirmPasswordlessLoginEvent.Internal,
    ConfirmPasswordlessLoginState,
    Unit,
    ConfirmPasswordlessLoginCommand>(
    ConfirmPasswordlessLoginEvent.Ui::class,
    ConfirmPasswordlessLoginEvent.Internal::class
) {

    override fun Result.ui(event: ConfirmPasswordlessLoginEvent.Ui) = when (event) {
        is ConfirmPasswordlessLoginEvent.Ui.Init -> state { copy(isLoading = true) }
        is ConfirmPasswordlessLoginEvent.Ui.LoadInitialData ->
            commands { +ConfirmPasswordlessLoginCommand.LoadInitialData(event.email) }
        is ConfirmPasswordlessLoginEvent.Ui.CheckEmailApp ->
            commands { +ConfirmPasswordlessLoginCommand.CheckEmailApp }
        is ConfirmPasswordlessLoginEvent.Ui.ResendEmail -> {
            // Loading is set before the resend command is issued and stays on until the resend
            // either succeeds or fails.
            state { copy(isLoading = true) }
            commands {
                +ConfirmPasswordlessLoginCommand.ResendEmail(event.email, event.redirectUrl)
                +ConfirmPasswordlessLoginCommand.Analytics.ResendEmailClicked
            }
        }
        is ConfirmPasswordlessLoginEvent.Ui.ResendEmailConfirmationClosed -> {
            state {
                // A null confirmation means none is pending, and the analytics command below
                // records the close.
                copy(loginRequestResentConfirmation = null)
            }
            commands {
                +ConfirmPasswordlessLoginCommand.Analytics.ResendEmailConfirmationClosed
            }
        }
        // Resetting isError once the error screen opens lets a later NotifyLoginRequestFailed set
        // it from false again.
        ConfirmPasswordlessLoginEvent.Ui.ErrorScreenOpened -> state { copy(isError = false) }
    }

    override fun Result.internal(event: ConfirmPasswordlessLoginEvent.Internal) = when (event) {
        is ConfirmPasswordlessLoginEvent.Internal.InitialDataLoaded -> state {
            copy(screenModel = event.screenModel, isLoading = false)
        }
        is ConfirmPasswordlessLoginEvent.Internal.NotifyCanOpenEmailApp -> state {
            copy(canOpenEmailApp = event.canOpenEmailApp)
        }
        is ConfirmPasswordlessLoginEvent.Internal.NotifyLoginRequestResent -> state {
            copy(isLoading = false, loginRequestResentConfirmation = event.loginRequestResentConfirmation)
        }
        // A failed request both stops loading and raises isError, which stays true until
        // ErrorScreenOpened arrives.
        ConfirmPasswordlessLoginEvent.Internal.NotifyLoginRequestFailed -> state {
            copy(isLoading = false, isError = true)
        }
    }
}
