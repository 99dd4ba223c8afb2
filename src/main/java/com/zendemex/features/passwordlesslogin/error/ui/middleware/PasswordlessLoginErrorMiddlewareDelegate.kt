/*
 * Routes each error-screen command to the middleware that handles it and returns that middleware's
 * event stream.
 */
package com.zendemex.features.passwordlesslogin.error.ui.middleware

import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorCommand
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class PasswordlessLoginErrorMiddlewareDelegate(
    private val passwordlessLoginErrorLoadContentMiddleware: PasswordlessLoginErrorLoadContentMiddleware,
    private val passwordlessLoginErrorAnalyticsMiddleware: PasswordlessLoginErrorAnalyticsMiddleware
) : MiddlewareDelegate<PasswordlessLoginErrorCommand, PasswordlessLoginErrorEvent.Internal> {

    /**
     * The when covers the sealed command type with no else branch, so a new command subclass will
     * not compile until a branch is added here; LoadContent yields one ContentLoaded event, while
     * the analytics command yields an empty stream.
     */
    override fun processCommands(command: PasswordlessLoginErrorCommand): Observable<PasswordlessLoginErrorEvent.Internal> = when (command) {
        is PasswordlessLoginErrorCommand.LoadContent ->
            passwordlessLoginErrorLoadContentMiddleware.execute(command)
        is PasswordlessLoginErrorCommand.SendPasswordlessAnalyticsEvent ->
            passwordlessLoginErrorAnalyticsMiddleware.execute(command)
    }
}
