/*
 * Routes every tab command to the middleware that handles its subtype and passes back that
 * middleware's event stream unchanged. Each of the six injected middlewares serves exactly one
 * command subtype. The delegate holds no state of its own.
 */
package com.zendemex.features.reactivationmymenu.ui.tea.middleware

import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

public class ReactivationMyMenuTabMiddlewareDelegate(
    private val loadComingUpRecipesMiddleware: LoadComingUpRecipesMiddleware,
    private val loadReactivationMyMenuPlanSectionMiddleware: LoadReactivationMyMenuPlanSectionMiddleware,
    private val loadReactivationSubscriptionMiddleware: LoadReactivationSubscriptionMiddleware,
    private val loadScrollableReactivateButtonMiddleware: LoadScrollableReactivateButtonMiddleware,
    private val errorProcessingMiddleware: ErrorProcessingMiddleware,
    private val reactivationMyMenuAnalyticsMiddleware: ReactivationMyMenuAnalyticsMiddleware
) : MiddlewareDelegate<ReactivationMyMenuTabCommand, ReactivationMyMenuTabEvent.Internal> {
    /**
     * Any side effect that a middleware's execute performs directly, such as the scroll button
     * update, happens as soon as this call is made, not when the stream is subscribed.
     */
    override fun processCommands(command: ReactivationMyMenuTabCommand): Observable<ReactivationMyMenuTabEvent.Internal> {
        // The when is an expression with no else branch, so it compiles only while it covers every
        // command subtype. Adding a command needs a new branch and middleware here.
        return when (command) {
            is ReactivationMyMenuTabCommand.LoadSubscription -> loadReactivationSubscriptionMiddleware.execute(command)
            is ReactivationMyMenuTabCommand.LoadReactivationPlanSection -> loadReactivationMyMenuPlanSectionMiddleware.execute(
                command
            )
            is ReactivationMyMenuTabCommand.LoadComingUpRecipes -> loadComingUpRecipesMiddleware.execute(command)
            is ReactivationMyMenuTabCommand.Analytics -> reactivationMyMenuAnalyticsMiddleware.execute(command)
            is ReactivationMyMenuTabCommand.ProcessServerError -> errorProcessingMiddleware.execute(command)
            is ReactivationMyMenuTabCommand.ScrollReactivateButton -> loadScrollableReactivateButtonMiddleware.execute(
                command
            )
        }
    }
}
