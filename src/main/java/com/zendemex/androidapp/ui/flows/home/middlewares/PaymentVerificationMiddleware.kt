/*
 * Reacts to a payment-check intent by loading the current active subscription, asking whether the
 * payment change web view should be shown for it with the source "app-launch", and emitting either
 * a screen intent carrying that subscription's id or HomeIntents.Ignored. Failures are turned into
 * HomeIntents.Error by getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowPaymentChangeScreen
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases.GetShouldShowPaymentChangeWebViewUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase
import io.reactivex.rxjava3.core.Observable

class PaymentVerificationMiddleware(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getShouldShowPaymentChangeWebViewUseCase: GetShouldShowPaymentChangeWebViewUseCase
) : BaseMiddleware<HomeIntents.CheckPayment, HomeIntents, HomeState>() {
    override fun getFilterType(): Class<out HomeIntents.CheckPayment> =
        HomeIntents.CheckPayment::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    override fun processIntent(
        intent: HomeIntents.CheckPayment,
        state: HomeState
    ): Observable<HomeIntents> {
        // The subscription is loaded first because it supplies both the check's params and the id
        // placed in the emitted screen intent.
        return getCurrentActiveSubscriptionUseCase
            .build(Unit)
            .flatMapObservable { subscription ->
                getShouldShowPaymentChangeWebViewUseCase.build(
                    GetShouldShowPaymentChangeWebViewUseCase.Params(subscription, "app-launch")
                ).flatMapObservable {
                    // The when over the Boolean result is exhaustive, and each branch emits
                    // exactly one intent.
                    when (it) {
                        true -> Observable.just(ShowPaymentChangeScreen(subscription.id, "app-launch"))
                        false -> Observable.just(HomeIntents.Ignored)
                    }
                }
            }
    }
}
