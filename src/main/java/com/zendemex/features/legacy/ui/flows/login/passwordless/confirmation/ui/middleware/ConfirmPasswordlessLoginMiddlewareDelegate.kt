/*
 * Routes each confirmation-screen command to the one middleware that handles its type. It returns
 * that middleware's event stream unchanged.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginMiddlewareDelegate(
    private val loadInitialDataMiddleware: ConfirmPasswordlessLoginLoadInitialDataMiddleware,
    private val analyticsMiddleware: ConfirmPasswordlessLoginAnalyticsMiddleware,
    private val checkEmailAppMiddleware: ConfirmPasswordlessLoginCheckEmailAppMiddleware,
    private val resendRequestMiddleware: ConfirmPasswordlessLoginResendEmailMiddleware
) : MiddlewareDelegate<ConfirmPasswordlessLoginCommand, ConfirmPasswordlessLoginEvent.Internal> {

    override fun processCommands(
        command: ConfirmPasswordlessLoginCommand
    ): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        // As an expression with no else branch, this when compiles only while these four cases
        // cover every command subtype. The Analytics case takes both analytics commands, and a new
        // subtype needs its own branch here.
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
