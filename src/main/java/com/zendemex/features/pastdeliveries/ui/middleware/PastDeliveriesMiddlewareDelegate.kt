/*
 * Routes each PastDeliveriesCommand to the middleware for its subtype and returns that
 * middleware's stream of internal events. Nine command types are forwarded to injected
 * SimpleMiddleware instances. Loading and LoadingPage are answered directly with one event each,
 * with no middleware involved. The delegate keeps no state of its own, so the order and
 * concurrency of the returned streams are left to whoever calls processCommands.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class PastDeliveriesMiddlewareDelegate(
    private val loadInitialDataMiddleware: SimpleMiddleware<PastDeliveriesCommand.LoadInitialData, PastDeliveriesEvent.Internal>,
    private val rateRecipeMiddleware: SimpleMiddleware<PastDeliveriesCommand.RateRecipe, PastDeliveriesEvent.Internal>,
    private val addToFavoriteMiddleware: SimpleMiddleware<PastDeliveriesCommand.AddToFavorites, PastDeliveriesEvent.Internal>,
    private val deleteFavoriteMiddleware: SimpleMiddleware<PastDeliveriesCommand.DeleteFavorites, PastDeliveriesEvent.Internal>,
    private val analyticsMiddleware: SimpleMiddleware<PastDeliveriesCommand.Analytics, PastDeliveriesEvent.Internal>,
    private val deliveryCheckIn: SimpleMiddleware<PastDeliveriesCommand.LoadDeliveryCheckIn, PastDeliveriesEvent.Internal>,
    private val graphQlRecipeFavorite: SimpleMiddleware<PastDeliveriesCommand.UpdateRecipeFavoriteGraphQl, PastDeliveriesEvent.Internal>,
    private val graphQlRecipeRate: SimpleMiddleware<PastDeliveriesCommand.UpdateRecipeRateGraphQl, PastDeliveriesEvent.Internal>,
    private val graphQlLoadInitData: SimpleMiddleware<PastDeliveriesCommand.LoadGraphQlInitialData, PastDeliveriesEvent.Internal>
) : MiddlewareDelegate<PastDeliveriesCommand, PastDeliveriesEvent.Internal> {

    /**
     * The when is an expression with no else branch, so the compiler requires every command type
     * to be handled. Adding a new command therefore means adding a branch here. LoadingPage copies
     * the command's weekId into its event.
     */
    override fun processCommands(
        command: PastDeliveriesCommand
    ): Observable<PastDeliveriesEvent.Internal> = when (command) {
        is PastDeliveriesCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        is PastDeliveriesCommand.RateRecipe -> rateRecipeMiddleware.execute(command)
        is PastDeliveriesCommand.AddToFavorites -> addToFavoriteMiddleware.execute(command)
        is PastDeliveriesCommand.DeleteFavorites -> deleteFavoriteMiddleware.execute(command)
        is PastDeliveriesCommand.Loading -> PastDeliveriesEvent.Internal.Loading("").toObservable()
        is PastDeliveriesCommand.LoadingPage -> PastDeliveriesEvent.Internal.LoadingPage(command.weekId)
            .toObservable()
        is PastDeliveriesCommand.Analytics -> analyticsMiddleware.execute(command)
        is PastDeliveriesCommand.LoadDeliveryCheckIn -> deliveryCheckIn.execute(command)
        is PastDeliveriesCommand.UpdateRecipeFavoriteGraphQl -> graphQlRecipeFavorite.execute(command)
        is PastDeliveriesCommand.UpdateRecipeRateGraphQl -> graphQlRecipeRate.execute(command)
        is PastDeliveriesCommand.LoadGraphQlInitialData -> graphQlLoadInitData.execute(command)
    }

    /**
     * Wraps one event in an Observable that emits it once and completes, giving the direct
     * branches the same return type as the middleware branches.
     */
    private fun PastDeliveriesEvent.Internal.toObservable(): Observable<PastDeliveriesEvent.Internal> =
        Observable.just(this)
}
