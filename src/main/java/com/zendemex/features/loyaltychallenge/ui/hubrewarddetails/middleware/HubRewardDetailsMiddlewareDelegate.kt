/*
 * Routes each reward details command to the middleware that handles that kind of command and
 * returns that middleware's stream of internal events unchanged. This is the single entry point
 * through which commands reach the three middlewares.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.middleware

import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class HubRewardDetailsMiddlewareDelegate(
    private val loadInitialDataMiddleware: HubRewardDetailsLoadInitialDataMiddleware,
    private val analyticsMiddleware: HubRewardDetailsAnalyticsMiddleware,
    private val ctaClickMiddleware: HubRewardDetailsCtaClickMiddleware
) : MiddlewareDelegate<HubRewardDetailsCommand, HubRewardDetailsEvent.Internal> {

    /**
     * The when has no else branch, so each new command type needs a branch here.
     */
    override fun processCommands(command: HubRewardDetailsCommand): Observable<HubRewardDetailsEvent.Internal> =
        when (command) {
            is HubRewardDetailsCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is HubRewardDetailsCommand.HandleCtaClick -> ctaClickMiddleware.execute(command)
            is HubRewardDetailsCommand.Analytics -> analyticsMiddleware.execute(command)
        }
}
