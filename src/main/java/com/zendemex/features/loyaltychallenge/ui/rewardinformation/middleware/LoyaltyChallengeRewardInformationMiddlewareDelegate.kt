/*
 * Routes each reward information command to its middleware. LoadInitialData goes to the load
 * middleware, and any Analytics subtype goes to the analytics middleware. Both middlewares already
 * return Internal events, so their Observables are passed through unchanged.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.middleware

import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class LoyaltyChallengeRewardInformationMiddlewareDelegate @Inject constructor(
    private val loadInitialDataMiddleware: LoyaltyChallengeRewardInformationLoadInitialDataMiddleware,
    private val analyticsMiddleware: LoyaltyChallengeRewardInformationAnalyticsMiddleware
) : MiddlewareDelegate<LoyaltyChallengeRewardInformationCommand, LoyaltyChallengeRewardInformationEvent.Internal> {

    override fun processCommands(command: LoyaltyChallengeRewardInformationCommand): Observable<LoyaltyChallengeRewardInformationEvent.Internal> {
        // This when is used as a value without an else branch, so a new command type must be
        // routed here before the code compiles.
        return when (command) {
            is LoyaltyChallengeRewardInformationCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is LoyaltyChallengeRewardInformationCommand.Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
