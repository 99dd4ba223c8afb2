/*
 * Follows a delivery date as it emits and, for each date, loads the menu for that date's week,
 * pairing the two. With flatMap, menu streams started for earlier dates keep running alongside
 * later ones, and their pairs are merged into one output.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.MenuNotFoundError

import io.reactivex.rxjava3.core.Observable

class GetDeliveryDateAndMenuUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
) {

    /**
     * The explicit Pair type on map lets the null from the error branch fit the same stream type.
     */
    fun build(params: Params): Observable<Pair<DeliveryDate, Menu?>> {
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                deliveryDateId = params.deliveryDateId,
                subscriptionId = params.subscriptionId,
            )
        ).flatMap { date ->
            getMenuUseCase.build(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = date.id,
                )
            ).map<Pair<DeliveryDate, Menu?>> { date to it }
                .onErrorResumeNext { throwable ->
                    if (throwable is MenuNotFoundError) {
                        // A missing menu is not treated as a failure here: the date still emits,
                        // paired with null, and that inner stream then completes.
                        Observable.just(date to null)
                    } else {
                        // Any other error ends the inner stream and, through flatMap, the whole
                        // observable.
                        Observable.error(throwable)
                    }
                }
        }
    }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
