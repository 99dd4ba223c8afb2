/*
 * Combines a delivery's status and its discount category into one Result, but only when the
 * discount-awareness active-week toggle is on. build checks the toggle first, then subscribes to
 * both lookups and pairs their first emissions. A disabled toggle or an empty stream yields
 * Undefined and None instead.
 */
package com.zendemex.androidapp.domain.delivery.discountawareness

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.androidapp.domain.delivery.status.model.DeliveryStatus
import com.zendemex.androidapp.domain.deliveryheader.state.GetDeliveryDateDiscountCategoryUseCase
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetDeliveryStatusWithDiscountCategoryUseCase(
    private val isDiscountAwarenessActiveWeekEnabledUseCase: IsDiscountAwarenessActiveWeekEnabledUseCase,
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {
    /**
     * filter turns a false toggle into an empty Maybe, so neither lookup is subscribed and first
     * falls back to the default pair. Errors from the toggle or from either lookup pass through as
     * a failed Single.
     */
    fun build(params: Params): Single<Result> =
        isDiscountAwarenessActiveWeekEnabledUseCase.build(Unit)
            .filter { it }
            .flatMapObservable {
                // zip emits only once both streams have emitted. If either stream completes
                // without emitting, the result is empty and the default applies. first disposes
                // the lookups after the first pair, so later updates are ignored.
                Observable.zip(
                    getDeliveryStatus(params.subscriptionId, params.deliveryDateId),
                    getDiscountCategory(params.subscriptionId, params.deliveryDateId),
                    pair()
                )
            }
            // Used when the feature is disabled or nothing is emitted
            .first(DeliveryStatus.Undefined to DiscountCategory.None)
            .map { (status, category) ->
                Result(status, category)
            }

    /**
     * Each emitted delivery date starts its own status lookup. flatMap merges their emissions, so
     * a new date does not cancel the status stream of an earlier one.
     */
    private fun getDeliveryStatus(subscriptionId: String, deliveryDateId: String): Observable<DeliveryStatus> =
        getDeliveryDateUseCase
            .build(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
            .flatMap { deliveryDate ->
                getDeliveryStatusUseCase.build(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate))
            }

    private fun getDiscountCategory(subscriptionId: String, deliveryDateId: String): Observable<DiscountCategory> =
        getDeliveryDateDiscountCategoryUseCase.build(
            GetDeliveryDateDiscountCategoryUseCase.Params(subscriptionId, deliveryDateId)
        )

    class Result(val deliveryStatus: DeliveryStatus, val discountCategory: DiscountCategory)

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
