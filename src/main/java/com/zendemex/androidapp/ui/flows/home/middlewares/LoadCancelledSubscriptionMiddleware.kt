/*
 * Decides whether the home screen shows a cancelled-subscription section by loading the
 * subscription named by the state's subscription id. A cancelled subscription triggers a price
 * calculation, and the middleware then emits a show intent carrying both results, followed by a
 * request for that same subscription's future menu. Any other subscription produces hide intents
 * for both sections. Errors anywhere in the chain are turned into a generic error intent.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.CancelledSubscription
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.FutureMenu
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.discount.GetPriceCalculationUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import io.reactivex.rxjava3.core.Observable

class LoadCancelledSubscriptionMiddleware(
    private val getLastSubscriptionUseCase: GetSubscriptionUseCase,
    private val calculatePriceUseCase: GetPriceCalculationUseCase
) : BaseMiddleware<HomeIntents.Internal.CancelledSubscription.LoadCancelledSubscription, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: HomeIntents.Internal.CancelledSubscription.LoadCancelledSubscription,
        state: HomeState
    ): Observable<HomeIntents> {
        return getLastSubscriptionUseCase.build(GetSubscriptionUseCase.Params(state.subscriptionId))
            .flatMap { subscription ->
                if (subscription.isCanceled) {
                    // The price is requested per subscription, using its id together with the
                    // handles of its product type and delivery option.
                    calculatePriceUseCase.build(GetPriceCalculationUseCase.Param(subscription.id, subscription.productType.handle, subscription.deliveryOption.handle))
                        .map { priceCalculation -> CancelledSubscription.ShowCancelledSubscription(subscription, priceCalculation) }
                        .flatMapObservable { showCancelledSubscription ->
                            Observable.just(showCancelledSubscription, FutureMenu.LoadFutureMenu(showCancelledSubscription.subscription))
                        }
                } else {
                    // Both sections are hidden together, so a subscription that is not cancelled
                    // also clears a future menu shown earlier.
                    Observable.just(
                        CancelledSubscription.HideCancelledSubscription,
                        FutureMenu.HideFutureMenu
                    )
                }
            }
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents {
        return HomeIntents.Error(throwable)
    }

    override fun getFilterType(): Class<out HomeIntents.Internal.CancelledSubscription.LoadCancelledSubscription> {
        return HomeIntents.Internal.CancelledSubscription.LoadCancelledSubscription::class.java
    }
}
