/*
 * Routes each command to the one middleware that handles it: LoadInitialData goes to the content
 * loader, and every Analytics command goes to the analytics middleware. Either result stream goes
 * straight back as the internal events.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.middleware

import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesCommand
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeNoOngoingChallengesMiddlewareDelegate(
    private val loadInitialDataMiddleware: LoyaltyChallengeNoOngoingChallengesLoadInitialDataMiddleware,
    private val analyticsMiddleware: LoyaltyChallengeNoOngoingChallengesAnalyticsMiddleware,
) : MiddlewareDelegate<LoyaltyChallengeNoOngoingChallengesCommand, LoyaltyChallengeNoOngoingChallengesEvent.Internal> {

    /**
     * This is a when expression with no else branch, so a new command subtype won't compile until
     * it gets a branch here.
     */
    override fun processCommands(command: LoyaltyChallengeNoOngoingChallengesCommand): Observable<LoyaltyChallengeNoOngoingChallengesEvent.Internal> =
        when (command) {
            is LoyaltyChallengeNoOngoingChallengesCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is LoyaltyChallengeNoOngoingChallengesCommand.Analytics -> analyticsMiddleware.execute(command)
        }
}
