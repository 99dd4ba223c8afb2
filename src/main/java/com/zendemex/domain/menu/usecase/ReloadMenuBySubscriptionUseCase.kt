/*
 * Asks GetMenuUseCase for one subscription and delivery date with its flag set to true. It
 * completes on the first emitted menu and discards that menu. A stream that ends empty errors
 * instead.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ReloadMenuBySubscriptionUseCase(private val getMenuUseCase: GetMenuUseCase) :
    CompletableUseCase<ReloadMenuBySubscriptionUseCase.Params> {

    override fun execute(params: Params): Completable {
        return getMenuUseCase.observe(
            GetMenuUseCase.Params(params.subscriptionId, params.deliveryDateId, true)
        )
            .firstOrError()
            .ignoreElement()
    }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
