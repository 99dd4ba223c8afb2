/*
 * Routes each seamless reactivation command to the middleware for its kind and returns that
 * middleware's stream of internal events as its own result. Each of the five injected middlewares
 * handles one branch of the sealed command class. Nested subtypes follow their parent: every
 * Analytics command, with or without side effect, goes to the analytics middleware, and both Start
 * and End go to the trace middleware. The delegate keeps no state and does not combine or order
 * the streams.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent
import io.reactivex.rxjava3.core.Observable

class SeamlessReactivationMiddlewareDelegate(
    private val seamlessReactivationInitialDataMiddleware: SeamlessReactivationInitialDataMiddleware,
    private val seamlessReactivateSubscriptionMiddleware: SeamlessReactivateSubscriptionMiddleware,
    private val seamlessReactivateRefreshSubscriptionMiddleware: SeamlessReactivateRefreshSubscriptionMiddleware,
    private val seamlessReactivationAnalyticsMiddleware: SeamlessReactivationAnalyticsMiddleware,
    private val seamlessReactivateTraceMiddleware: SeamlessReactivateTraceMiddleware
) : MiddlewareDelegate<SeamlessReactivationCommand, SeamlessReactivationEvent.Internal> {
    /**
     * The when is an exhaustive expression over a sealed class, so a new direct command subtype
     * without a branch here fails to compile. For example,
     * Analytics.SideEffect.CloseBottomSheet("home") matches the Analytics branch.
     */
    override fun processCommands(command: SeamlessReactivationCommand): Observable<SeamlessReactivationEvent.Internal> = when (command) {
        is SeamlessReactivationCommand.LoadInitialData -> seamlessReactivationInitialDataMiddleware.execute(command)
        is SeamlessReactivationCommand.ReactivateSubscription -> seamlessReactivateSubscriptionMiddleware.execute(command)
        is SeamlessReactivationCommand.RefreshSubscription -> seamlessReactivateRefreshSubscriptionMiddleware.execute(command)
        is SeamlessReactivationCommand.Analytics -> seamlessReactivationAnalyticsMiddleware.execute(command)
        is SeamlessReactivationCommand.Tracer -> seamlessReactivateTraceMiddleware.execute(command)
    }
}
