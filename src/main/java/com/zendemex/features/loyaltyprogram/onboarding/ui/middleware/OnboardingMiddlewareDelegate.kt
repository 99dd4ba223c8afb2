/*
 * Forwards each onboarding command to the middleware for its type and returns that middleware's
 * event stream unchanged.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.middleware

import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingCommand
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Routes each onboarding command to the one middleware that handles it.
 */
internal class OnboardingMiddlewareDelegate(
    private val loadInitialDataMiddleware: OnboardingLoadInitialDataMiddleware,
    private val ctaClickHandlingMiddleware: OnboardingCtaClickHandlingMiddleware,
    private val analyticsMiddleware: OnboardingAnalyticsMiddleware
) : MiddlewareDelegate<OnboardingCommand, OnboardingEvent.Internal> {

    /**
     * The when has no else branch, so a new OnboardingCommand subtype does not compile until it is
     * routed here. The analytics branch always yields a stream with no events.
     */
    override fun processCommands(command: OnboardingCommand): Observable<OnboardingEvent.Internal> =
        when (command) {
            is OnboardingCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is OnboardingCommand.HandleCtaClick -> ctaClickHandlingMiddleware.execute(command)
            is OnboardingCommand.Analytics -> analyticsMiddleware.execute(command)
        }
}
