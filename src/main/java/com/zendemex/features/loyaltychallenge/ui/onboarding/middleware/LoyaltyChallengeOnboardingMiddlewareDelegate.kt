/*
 * Routes each onboarding command to the middleware that handles its type and returns that
 * middleware's event stream. Loading the initial data, completing the onboarding task and sending
 * analytics each have their own handler.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.middleware

import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingCommand
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeOnboardingMiddlewareDelegate(
    private val loadInitialDataMiddleware: LoyaltyChallengeOnboardingLoadInitialDataMiddleware,
    private val completeTaskMiddleware: LoyaltyChallengeOnboardingCompleteTaskMiddleware,
    private val analyticsMiddleware: LoyaltyChallengeOnboardingAnalyticsMiddleware
) : MiddlewareDelegate<LoyaltyChallengeOnboardingCommand, LoyaltyChallengeOnboardingEvent.Internal> {

    /**
     * The when is used as an expression with no else branch, so it must cover every command
     * subtype; a new command type fails to compile until a branch is added here.
     */
    override fun processCommands(
        command: LoyaltyChallengeOnboardingCommand
    ): Observable<LoyaltyChallengeOnboardingEvent.Internal> =
        when (command) {
            is LoyaltyChallengeOnboardingCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is LoyaltyChallengeOnboardingCommand.CompleteTask -> completeTaskMiddleware.execute(command)
            is LoyaltyChallengeOnboardingCommand.Analytics -> analyticsMiddleware.execute(command)
        }
}
