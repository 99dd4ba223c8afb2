/*
 * Routes each confirmation-screen command to the middleware that handles it and returns that
 * middleware's event stream unchanged.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.middleware

import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Holds one middleware per command family: initial data, analytics, the email-app check and
 * resend.
 */
class ConfirmPasswordlessLoginMiddlewareDelegate(
    private val loadInitialDataMiddleware: ConfirmPasswordlessLoginLoadInitialDataMiddleware,
    private val analyticsMiddleware: ConfirmPasswordlessLoginAnalyticsMiddleware,
    private val checkEmailAppMiddleware: ConfirmPasswordlessLoginCheckEmailAppMiddleware,
    private val resendRequestMiddleware: ConfirmPasswordlessLoginResendEmailMiddleware
) : MiddlewareDelegate<ConfirmPasswordlessLoginCommand, ConfirmPasswordlessLoginEvent.Internal> {

    override fun processCommands(
        command: ConfirmPasswordlessLoginCommand
    ): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        // With no else branch this when compiles only because the four is-checks cover every
        // ConfirmPasswordlessLoginCommand, so a new command type needs its own branch here.
        // Analytics commands yield no events, as their middleware emits none.
        return when (command) {
            is ConfirmPasswordlessLoginCommand.LoadInitialData ->
                loadInitialDataMiddleware.execute(command)
            is ConfirmPasswordlessLoginCommand.Analytics ->
                analyticsMiddleware.execute(command)
            is ConfirmPasswordlessLoginCommand.CheckEmailApp ->
                checkEmailAppMiddleware.execute(command)
            is ConfirmPasswordlessLoginCommand.ResendEmail ->
                resendRequestMiddleware.execute(command)
        }
    }
}
