/*
 * Fetches the order history URL, pairs it with the localised "order history" title, and emits one
 * event asking the UI to open that page. An error from the URL use case is passed on downstream
 * unchanged, because nothing here catches it.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.middleware

import com.zendemex.domain.payment.GetOrderHistoryUrlUseCase
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadOrderHistoryMiddleware(
    private val getOrderHistoryUrlUseCase: GetOrderHistoryUrlUseCase,
    private val stringProvider: StringProvider
) : SimpleMiddleware<CheckoutCommand.LoadOrderHistoryUrl, CheckoutEvent.Internal> {

    /**
     * The single URL result is mapped to a pair and then flattened into a one-item Observable,
     * which the middleware interface needs.
     */
    override fun execute(
        command: CheckoutCommand.LoadOrderHistoryUrl
    ): Observable<CheckoutEvent.Internal> =
        getOrderHistoryUrlUseCase
            .get(Unit)
            .map { url ->
                url to stringProvider.getString("accountSettings.orderHistory")
            }
            .flatMapObservable { (orderHistoryUrl, headerTitle) ->
                Observable.just(
                    CheckoutEvent.Internal.OpenOrderHistory(url = orderHistoryUrl, title = headerTitle)
                )
            }

    companion object
}
