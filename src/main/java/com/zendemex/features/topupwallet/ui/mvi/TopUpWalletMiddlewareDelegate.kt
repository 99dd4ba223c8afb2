/*
 * Routes each top-up wallet command to the middleware that handles it and returns that
 * middleware's stream of internal events unchanged. The delegate keeps no state of its own.
 * Loading initial data, analytics and applying a top-up option each go to their own injected
 * handler.
 */
package com.zendemex.features.topupwallet.ui.mvi

import com.zendemex.features.topupwallet.ui.mvi.middleware.ApplyTopUpOptionMiddleware
import com.zendemex.features.topupwallet.ui.mvi.middleware.TopUpLoadInitialDataMiddleware
import com.zendemex.features.topupwallet.ui.mvi.middleware.TopUpWalletAnalyticsMiddleware
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class TopUpWalletMiddlewareDelegate(
    private val loadInitialDataMiddleware: TopUpLoadInitialDataMiddleware,
    private val analyticsMiddleware: TopUpWalletAnalyticsMiddleware,
    private val applyTopUpOptionMiddleware: ApplyTopUpOptionMiddleware,
) : MiddlewareDelegate<TopUpWalletCommand, TopUpWalletEvent.Internal> {

    override fun processCommands(command: TopUpWalletCommand): Observable<TopUpWalletEvent.Internal> {
        // This when is used as a value and has no else branch, so adding a TopUpWalletCommand
        // subtype breaks compilation until it is routed here.
        return when (command) {
            is TopUpWalletCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is TopUpWalletCommand.Analytics -> analyticsMiddleware.execute(command)
            is TopUpWalletCommand.ApplyTopUpOption -> applyTopUpOptionMiddleware.execute(command)
        }
    }
}
