/*
 * Works out, for one delivery, whether a menu exists and whether a discount badge applies. It runs
 * the menu and discount lookups in parallel and reports both as one value. A missing menu counts
 * as "no menu", but any other menu error fails the stream.
 */
package com.zendemex.androidapp.domain.delivery.deliveries

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.navigation.tabs.HasDiscountBadgeUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.menu.bff.usecase.MenuNotFoundError
import com.zendemex.rx.extensions.pair

import io.reactivex.rxjava3.core.Observable

class GetAdditionalDeliveryInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val hasDiscountBadgeUseCase: HasDiscountBadgeUseCase
) {

    class Params(
        val subscription: Subscription,
        val dataIndexed: DeliveryIndexMapper.DeliveryRawIndexed,
    )

    class AdditionalDeliveryInfo(
        val hasMenu: Boolean,
        val hasDiscount: Boolean,
    )

    /**
     * The upcoming-only index feeds the discount lookup, so past or paused deliveries pass -1.
     */
    fun build(params: Params): Observable<AdditionalDeliveryInfo> {
        val notPassedIndex = params.dataIndexed.notPassedIndex
        val deliveryDateRaw = params.dataIndexed.deliveryDateRaw
        /**
         * combineLatest waits until both sources have emitted, then emits again whenever either
         * one changes. The pair() combiner puts the menu flag in first and the discount result in
         * second. A discount result whose first value is -1 means no discount.
         */
        return Observable.combineLatest(
            getMenuUseCase.build(
                GetMenuUseCase.Params(
                    params.subscription.id,
                    deliveryDateRaw.id
                )
            )
                .map(::hasMenu)
                .onErrorResumeNext { error ->
                    reactOnMenuError(error)
                },
            hasDiscountBadgeUseCase.build(
                HasDiscountBadgeUseCase.Params(
                    params.subscription,
                    notPassedIndex,
                    deliveryDateRaw.id
                )
            ),
            pair()
        ).map { pair ->
            AdditionalDeliveryInfo(pair.first, pair.second.first != -1)
        }
    }

    /**
     * Turning MenuNotFoundError into false keeps the combined stream alive for weeks that have no
     * menu.
     */
    private fun reactOnMenuError(e: Throwable): Observable<Boolean> {
        return if (e is MenuNotFoundError) {
            Observable.just(false)
        } else {
            Observable.error(e)
        }
    }

    /**
     * Only a non-null menu counts as present.
     */
    private fun hasMenu(menu: Menu?) = menu != null
}
