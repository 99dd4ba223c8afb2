/*
 * Routes each forgot-password command to the middleware that handles its type and returns that
 * middleware's event stream unchanged. It holds one instance of each of the four middlewares and
 * keeps no state of its own.
 */
package com.zendemex.features.forgotpassword.ui.middleware

import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class ForgotPasswordMiddlewareDelegate(
    private val loadInitialDataMiddleware: ForgotPasswordLoadInitialDataMiddleware,
    private val forgotPasswordInitiatedMiddleware: ForgotPasswordInitiatedMiddleware,
    private val forgotPasswordValidationMiddleware: ForgotPasswordValidationMiddleware,
    private val forgotPasswordAnalyticsMiddleware: ForgotPasswordAnalyticsMiddleware,
) : MiddlewareDelegate<ForgotPasswordCommand, ForgotPasswordEvent.Internal> {
    override fun processCommands(command: ForgotPasswordCommand): Observable<ForgotPasswordEvent.Internal> {
        // Each branch uses an is check inside an exhaustive when expression, so a new command type
        // will not compile until a branch is added. Analytics is matched as a whole group and is
        // split further inside its own middleware.
        return when (command) {
            is ForgotPasswordCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is ForgotPasswordCommand.ResetPassword -> forgotPasswordInitiatedMiddleware.execute(command)
            is ForgotPasswordCommand.ValidateEmail -> forgotPasswordValidationMiddleware.execute(command)
            is ForgotPasswordCommand.Analytics -> forgotPasswordAnalyticsMiddleware.execute(command)
        }
    }
}
