/*
 * Routes each screen command to the middleware that handles it. Load-initial-data goes to the
 * mapper-backed middleware and the three analytics commands go to the analytics middleware. The
 * delegate only passes back the Observable of Internal events that the chosen middleware returns.
 */
package com.zendemex.features.rewardprogressiondetails.ui.middleware

import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsCommand
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsCommand.Analytics
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsCommand.LoadInitialData
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsEvent.Internal
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

internal class RewardProgressionDetailsMiddlewareDelegate(
    private val loadInitialDataMiddleware: RewardProgressionDetailsLoadInitialDataMiddleware,
    private val analyticsMiddleware: RewardProgressionDetailsAnalyticsMiddleware
) : MiddlewareDelegate<RewardProgressionDetailsCommand, Internal> {
    /**
     * There is no else branch, so any new command subtype must be routed here before this
     * compiles. Each analytics subtype is listed on its own even though all three reach the same
     * middleware.
     */
    override fun processCommands(command: RewardProgressionDetailsCommand): Observable<Internal> =
        when (command) {
            is LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is Analytics.RewardProgressionDetailsDisplayed -> analyticsMiddleware.execute(command)
            is Analytics.RewardProgressionDetailsCtaClicked -> analyticsMiddleware.execute(command)
            is Analytics.RewardProgressionDetailsClosed -> analyticsMiddleware.execute(command)
        }
}
