/*
 * Routes each command of the skip-or-unsubscribe screen to the middleware that handles its subtype
 * and returns that middleware's event stream unchanged. The delegate keeps no state of its own, so
 * commands may arrive in any order and each is handled on its own.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware

import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.InitSkipOrUnsubscribe
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.LoadInitialData
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.TrackingAnalytics
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.UpdateAddonSubscription
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent.Internal
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

/**
 * Each dependency is typed by the command subtype it accepts, so wiring a middleware to the wrong
 * command fails at compile time rather than at dispatch.
 */
class SkipOrUnsubscribeMiddlewareDelegate(
    private val skipOrUnsubscribeMiddleware: SimpleMiddleware<InitSkipOrUnsubscribe, Internal>,
    private val loadInitialDataMiddleware: SimpleMiddleware<LoadInitialData, Internal>,
    private val updateAddonSubscription: SimpleMiddleware<UpdateAddonSubscription, Internal>,
    private val trackingMiddleware: SimpleMiddleware<TrackingAnalytics, Internal>
) : MiddlewareDelegate<SkipOrUnsubscribeCommand, Internal> {

    override fun processCommands(command: SkipOrUnsubscribeCommand): Observable<Internal> {
        // This when is an expression with no else branch, so it compiles only while these four
        // cases cover every subtype of SkipOrUnsubscribeCommand; a new command subtype needs a new
        // branch here before the code builds.
        return when (command) {
            is LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is InitSkipOrUnsubscribe -> skipOrUnsubscribeMiddleware.execute(command)
            is UpdateAddonSubscription -> updateAddonSubscription.execute(command)
            is TrackingAnalytics -> trackingMiddleware.execute(command)
        }
    }
}
