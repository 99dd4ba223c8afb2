/*
 * Builds a stream of delivery info by pairing each distinct delivery date with whether that date's
 * menu has any courses. It also adds whether the delivery can be tracked. The date stream feeds
 * both the output and the menu lookup, which is keyed by the date's id.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.DeliveryInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetDeliveryInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val hasDeliveryTrackingUseCase: HasDeliveryTrackingUseCase
) {

    fun build(params: Params): Observable<DeliveryInfo> {
        val subscriptionId = params.subscriptionId
        val deliveryDateId = params.deliveryDateId

        val deliveryDateObservable = getDeliveryDateUseCase
            .build(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId)).distinctUntilChanged()

        // combineLatest emits nothing until both the date and the menu flag have emitted, then
        // re-emits whenever either changes. The tracking check calls blockingGet inside the
        // combiner, so the emitting thread waits for it on each emission.
        return Observable.combineLatest(
            deliveryDateObservable,
            deliveryDateObservable.flatMap { getHasMenuObservable(subscriptionId, it) },
            BiFunction<DeliveryDateRaw, Boolean, DeliveryInfo> { raw, hasMenu ->
                val isTrackable = hasDeliveryTrackingUseCase
                    .build(HasDeliveryTrackingUseCase.Params(raw.tracking)).blockingGet()

                DeliveryInfo.Valid(hasMenu, raw, isTrackable)
            }
        )
    }

    /**
     * Any menu error becomes false, so a failed menu request yields a Valid info with hasMenu
     * false instead of an error.
     */
    private fun getHasMenuObservable(subscriptionId: String, it: DeliveryDateRaw): Observable<Boolean> {
        return getMenuUseCase
            .build(GetMenuUseCase.Params(subscriptionId, it.id))
            .map { menu -> menu.meals.courses.isNotEmpty() }
            .onErrorReturn { false }
    }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
