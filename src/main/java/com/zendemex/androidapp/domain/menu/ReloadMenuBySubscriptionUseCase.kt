/*
 * Requests one subscription's menu with forceFetch set and reduces the first emission to Unit, so
 * callers see only success or failure.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import io.reactivex.rxjava3.core.Single

class ReloadMenuBySubscriptionUseCase(
    private val getMenuUseCase: GetMenuUseCase
) {

    data class Params(val subscriptionId: String, val deliveryDateId: String)

    fun build(params: Params): Single<Unit> {
        with(params) {
            return getMenuUseCase.build(
                GetMenuUseCase.Params(
                    subscriptionId = subscriptionId,
                    week = deliveryDateId,
                    forceFetch = true
                )
            )
                .firstOrError()
                .map { }
        }
    }
}
