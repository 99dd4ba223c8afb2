/*
 * Routes each onboarding command to the middleware that handles it and returns that middleware's
 * stream of internal events as it is. Both data loading and analytics therefore go through one
 * entry point.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.delegate

import com.zendemex.feature.editdelivery.onboarding.ui.middleware.OnboardingAnalyticsMiddleware
import com.zendemex.feature.editdelivery.onboarding.ui.middleware.OnboardingLoadInitialDataMiddleware
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingCommand
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class OnboardingMiddlewareDelegate(
    private val loadInitialDataMiddleware: OnboardingLoadInitialDataMiddleware,
    private val analyticsMiddleware: OnboardingAnalyticsMiddleware
) : MiddlewareDelegate<OnboardingCommand, OnboardingEvent.Internal> {

    /**
     * The when is an expression, so it must cover every OnboardingCommand case, and a new command
     * type needs its own branch here.
     */
    override fun processCommands(command: OnboardingCommand): Observable<OnboardingEvent.Internal> {
        return when (command) {
            is OnboardingCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is OnboardingCommand.Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
