/*
 * Routes each wallet drawer command to the middleware that handles its subtype and returns that
 * middleware's event stream unchanged.
 */
package com.zendemex.features.customerwallet.ui.middleware

import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * This [MiddlewareDelegate] holds the middlewares that are responsible
 * for processing all [WalletDrawerCommand] s coming to the store
 *
 * In each [WalletDrawerCommand] only a single middleware is relevant.
 */
class WalletDrawerMiddlewareDelegate(
    private val loadInitialDataMiddleware: WalletDrawerLoadInitialDataMiddleware,
    private val analyticsMiddleware: WalletDrawerAnalyticsMiddleware,
    private val loadDetailsDataMiddleware: WalletDrawerLoadDetailsDataMiddleware,
    private val unskipMealDeliveryMiddleware: WalletDrawerUnskipDeliveryMiddleware
) : MiddlewareDelegate<WalletDrawerCommand, WalletDrawerEvent.Internal> {

    /**
     * The when expression has no else branch, so it compiles only while it covers every
     * WalletDrawerCommand subtype; a new command needs a branch and a middleware here. Nothing is
     * combined or reordered: each call returns exactly the stream of the chosen middleware.
     */
    override fun processCommands(command: WalletDrawerCommand): Observable<WalletDrawerEvent.Internal> = when (command) {
        is WalletDrawerCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        is WalletDrawerCommand.Analytics -> analyticsMiddleware.execute(command)
        is WalletDrawerCommand.LoadDetailsData -> loadDetailsDataMiddleware.execute(command)
        is WalletDrawerCommand.UnskipDelivery -> unskipMealDeliveryMiddleware.execute(command)
    }
}
