/*
 * Routes each hub command to the one middleware that handles it and returns that middleware's
 * event stream unchanged. The when has no else branch, so every HubCommand subtype must be listed.
 * Adding a new subtype therefore fails to compile until a matching branch and middleware are added
 * here. The delegate holds no state of its own, and commands do not depend on one another at this
 * level.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class HubMiddlewareDelegate(
    private val loadInitialDataMiddleware: HubLoadInitialDataMiddleware,
    private val completeOnboardingTaskMiddleware: HubCompleteOnboardingTaskMiddleware,
    private val rewardCardCtaClickMiddleware: HubRewardCardCtaClickMiddleware,
    private val handleOptInMiddleware: HubChallengeOptInMiddleware,
    private val analyticsMiddleware: HubAnalyticsMiddleware,
    private val rewardActivationFailureMiddleware: HubCheckAutomaticRewardActivationFailureMiddleware,
    private val optInDisclaimerClickMiddleware: HubOptInDisclaimerClickMiddleware
) : MiddlewareDelegate<HubCommand, HubEvent.Internal> {
    /**
     * Each call returns a new stream for just this command. How many events it emits, and whether
     * it ends, depends on the chosen middleware.
     */
    override fun processCommands(command: HubCommand): Observable<HubEvent.Internal> =
        when (command) {
            is HubCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is HubCommand.CompleteOnboardingTask -> { completeOnboardingTaskMiddleware.execute(command) }
            is HubCommand.HandleOptInCtaClick -> handleOptInMiddleware.execute(command)
            is HubCommand.HandleRewardCardCtaClick -> rewardCardCtaClickMiddleware.execute(command)
            is HubCommand.Analytics -> analyticsMiddleware.execute(command)
            is HubCommand.CheckAutomaticRewardActivationFailure -> rewardActivationFailureMiddleware.execute(command)
            is HubCommand.HandleDisclaimerClick -> optInDisclaimerClickMiddleware.execute(command)
        }
}
