/*
 * Routes each addons subscription command to the middleware built for that command type and
 * returns that middleware's Observable of internal events unchanged. The delegate holds no state
 * of its own and does no work beyond picking the middleware. Every result comes from the four
 * injected middlewares.
 */
package com.zendemex.features.food.addonssubscription.subscribe

import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

/**
 * Each middleware is typed to exactly one command subtype, which lets the smart-cast command in
 * processCommands be passed straight to its execute.
 */
class AddonsSubscriptionMiddlewareDelegate(
    private val loadInitialDataMiddleware: SimpleMiddleware<
            AddonsSubscriptionCommand.LoadInitialData,
            AddonsSubscriptionEvent.Internal>,
    private val saveAddonSubscriptionMiddleware: SimpleMiddleware<AddonsSubscriptionCommand.SaveAddonSubscription,
            AddonsSubscriptionEvent.Internal>,
    private val subscriptionAddonMiddleware: SimpleMiddleware<AddonsSubscriptionCommand.InitSubscriptionAddon, AddonsSubscriptionEvent.Internal>,
    private val trackingMiddleware: SimpleMiddleware<
            AddonsSubscriptionCommand.TrackingAnalytics,
            AddonsSubscriptionEvent.Internal
            >
) : MiddlewareDelegate<AddonsSubscriptionCommand, AddonsSubscriptionEvent.Internal> {
    /**
     * The when has no else branch, so it compiles only while these four cases cover every command.
     * A new command subtype needs a new branch and a matching middleware here.
     */
    override fun processCommands(
        command: AddonsSubscriptionCommand
    ): Observable<AddonsSubscriptionEvent.Internal> = when (command) {
        is AddonsSubscriptionCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)

        is AddonsSubscriptionCommand.InitSubscriptionAddon -> subscriptionAddonMiddleware.execute(command)

        is AddonsSubscriptionCommand.TrackingAnalytics -> trackingMiddleware.execute(command)

        is AddonsSubscriptionCommand.SaveAddonSubscription -> saveAddonSubscriptionMiddleware.execute(command)
    }
}
