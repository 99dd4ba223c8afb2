/*
 * Routes each checkout command to the middleware that handles its kind and returns that
 * middleware's stream of internal events unchanged. The delegate keeps no state of its own. It
 * only holds the six middlewares passed to its constructor, and it adds no threading, error
 * handling or merging of streams.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi

import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.ChargeMealSelectionAnalyticsMiddleware
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.ChargeMealSelectionMiddleware
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.CheckoutDataLoaderMiddleware
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.FeedbackMiddleware
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.LoadOrderHistoryMiddleware
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.RefundOnPauseDataLoaderMiddleware
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Each constructor parameter serves exactly one command branch in processCommands, and no
 * middleware is shared between branches.
 */
internal class CheckoutMiddlewareDelegate(
    private val analyticsMiddleware: ChargeMealSelectionAnalyticsMiddleware,
    private val chargeMealSelectionMiddleware: ChargeMealSelectionMiddleware,
    private val checkoutDataLoaderMiddleware: CheckoutDataLoaderMiddleware,
    private val feedbackMiddleware: FeedbackMiddleware,
    private val loadOrderHistoryMiddleware: LoadOrderHistoryMiddleware,
    private val refundOnPauseDataLoaderMiddleware: RefundOnPauseDataLoaderMiddleware,
) : MiddlewareDelegate<CheckoutCommand, CheckoutEvent.Internal> {

    /**
     * The when is used as an expression with no else branch, so the compiler requires a branch for
     * every CheckoutCommand subtype. A new command will not build until it is routed here.
     */
    override fun processCommands(command: CheckoutCommand): Observable<CheckoutEvent.Internal> {
        return when (command) {
            is CheckoutCommand.LoadInitialData -> checkoutDataLoaderMiddleware.execute(command)
            is CheckoutCommand.LoadInitialDataForRefundOnPause -> refundOnPauseDataLoaderMiddleware.execute(command)
            is CheckoutCommand.ChargeMealSelection -> chargeMealSelectionMiddleware.execute(command)
            is CheckoutCommand.LoadFeedbackModel -> feedbackMiddleware.execute(command)
            is CheckoutCommand.Analytics -> analyticsMiddleware.execute(command)
            is CheckoutCommand.LoadOrderHistoryUrl -> loadOrderHistoryMiddleware.execute(command)
        }
    }
}
