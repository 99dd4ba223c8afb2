/*
 * Routes each dialog command to the middleware that handles it, giving a single entry point for
 * commands. LoadInitialData goes to the loader, and every Analytics command goes to the analytics
 * middleware.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.middleware

import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeRewardActivatedConfirmationMiddlewareDelegate(
    private val loadInitialDataMiddleware: LoyaltyChallengeRewardActivatedConfirmationLoadInitialDataMiddleware,
    private val analyticsMiddleware: LoyaltyChallengeRewardActivatedConfirmationAnalyticsMiddleware,
) : MiddlewareDelegate<LoyaltyChallengeRewardActivatedConfirmationCommand, LoyaltyChallengeRewardActivatedConfirmationEvent.Internal> {
    /**
     * The chosen middleware's observable is returned unchanged. Because this when is an expression
     * with no else branch, a new command subtype stops compilation until it is routed here.
     */
    override fun processCommands(
        command: LoyaltyChallengeRewardActivatedConfirmationCommand,
    ): Observable<LoyaltyChallengeRewardActivatedConfirmationEvent.Internal> =
        when (command) {
            is LoyaltyChallengeRewardActivatedConfirmationCommand.LoadInitialData ->
                loadInitialDataMiddleware.execute(command)

            is LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics ->
                analyticsMiddleware.execute(command)
        }
}
