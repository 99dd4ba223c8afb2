/*
 * Loads the delivery date for a subscription and week, then fetches that date's menu and emits
 * both as a pair. The menu request uses the id of the loaded delivery date rather than the week
 * passed in, so the two calls run strictly in order. An empty-menu error becomes a pair with a
 * null menu, and any other error is passed on.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.Menu
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.repository.MenuRepository
import com.zendemex.androidapp.platform.extension.toObservableV3

import io.reactivex.rxjava3.core.Observable

class GetDeliveryDateAndMenuByWeekUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuByWeekUseCase: GetMenuByWeekUseCase
) {

    /**
     * Each emitted delivery date triggers its own menu request through flatMap.
     */
    fun build(params: Params): Observable<Pair<DeliveryDate, Menu?>> {
        return getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.week
            )
        ).flatMap { deliveryDate ->
            getMenuByWeekUseCase.build(
                GetMenuByWeekUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = deliveryDate.id
                )
            ).toObservableV3()
                .map { deliveryDate to it }
                .onErrorResumeNext { throwable: Throwable ->
                    // An empty menu yields the delivery date without a menu
                    if (throwable is MenuRepository.EmptyMenuException) {
                        Observable.just(deliveryDate to null)
                    } else {
                        Observable.error(throwable)
                    }
                }
        }
    }

    data class Params(
        val subscriptionId: String,
        val week: String
    )
}
