/*
 * Works out the discount category for one delivery date. It takes the first date in the given list
 * for which didCutOffPass returns false and whose status is not PAUSED. Only when that date's id
 * matches the current date's id does it request a category from GetDiscountCategoryUseCase.
 * Otherwise it emits DiscountCategory.None.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Observable

internal class CalculateDeliveryDateDiscountCategoryUseCase(
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Params): Observable<DiscountCategory> =
        getFirstNotSkippedWeek(params).let { firstNotSkippedWeek ->
            when (firstNotSkippedWeek?.id) {
                // Example: with dates [A paused, B open, C open], current B fetches a category and
                // current C gets None. A null id, meaning no date qualifies, also falls to else.
                params.currentDeliveryDate.id -> getDiscountCategory(params)
                else -> Observable.just(DiscountCategory.None)
            }
        }

    /**
     * The list is scanned in the order given, with no sorting, so the caller's ordering decides
     * which date counts as first.
     */
    private fun getFirstNotSkippedWeek(params: Params) =
        params.deliveryDates.firstOrNull { !it.didCutOffPass(dateTimeUtils) && it.status != DeliveryDate.Status.PAUSED }

    /**
     * toObservable makes this branch the same type as the Observable.just branch in build.
     */
    private fun getDiscountCategory(params: Params): Observable<DiscountCategory> =
        getDiscountCategoryUseCase
            .build(
                GetDiscountCategoryUseCase.Params(
                    subscriptionId = params.subscription.id,
                    deliveryDateId = params.currentDeliveryDate.id
                )
            )
            .toObservable()

    class Params(
        val subscription: Subscription,
        val currentDeliveryDate: DeliveryDate,
        val deliveryDates: List<DeliveryDate>
    )
}
