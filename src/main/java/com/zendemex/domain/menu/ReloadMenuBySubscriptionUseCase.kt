/*
 * Triggers a fresh fetch of one delivery date's menu and discards the result.
 */
package com.zendemex.domain.menu

import io.reactivex.rxjava3.core.Single

class ReloadMenuBySubscriptionUseCase(
    private val getMenuUseCase: GetMenuUseCase
) {

    /**
     * It waits only for the first emission, passes true as the third argument, and errors if
     * nothing is emitted.
     */
    fun build(params: Params): Single<Unit> =
        getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.deliveryDateId, true))
            .firstOrError()
            .map { }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
