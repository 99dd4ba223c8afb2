/*
 * Decides which discount category to show for one delivery date. The per-date discount map is
 * requested first. Only when the current date's id appears among that map's values is the category
 * looked up. A Voucher category is then marked as multi-week when the map has more than one entry.
 * In every other case the result is DiscountCategory.None.
 */
package com.zendemex.androidapp.domain.deliveryheader.state

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.deliverytab.GetDeliveryDiscountsUseCase
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCategoryUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CalculateDeliveryDateDiscountCategoryUseCase(
    private val getDeliveryDiscountsUseCase: GetDeliveryDiscountsUseCase,
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase
) {

    fun build(params: Params): Observable<DiscountCategory> {
        return getDeliveryDiscountUseCase(params)
            .flatMapSingle {
                // Example: the map {1:"d1", 2:"d2"} with current id "d2" passes this check, and
                // size 2 gives hasMultiWeekDiscount = true. If the current id is "d3", the result
                // is None and no category lookup is made.
                if (it.isNotEmpty() && params.currentDeliveryDate.id in it.values) {
                    getDiscountCategory(params, it.size > 1)
                } else {
                    Single.just<DiscountCategory>(DiscountCategory.None)
                }
            }
    }

    private fun getDiscountCategory(
        params: Params,
        hasMultiWeekDiscount: Boolean
    ): Single<DiscountCategory> {
        return getDiscountCategoryUseCase.build(
            GetDiscountCategoryUseCase.Params(
                subscriptionId = params.subscription.id,
                deliveryDateProductTypeHandle = params.currentDeliveryDate.product?.handle.orEmpty()
            )
        ).map { category ->
            if (category is DiscountCategory.Voucher) {
                // Only Voucher carries the multi-week flag; other categories pass through
                // unchanged.
                category.copy(hasMultiWeekDiscount = hasMultiWeekDiscount)
            } else {
                category
            }
        }
    }

    /**
     * Turns the Single result into an Observable so that build can use flatMapSingle on each map
     * emission.
     */
    private fun getDeliveryDiscountUseCase(params: Params): Observable<Map<Int, String>> {
        return getDeliveryDiscountsUseCase.build(
            GetDeliveryDiscountsUseCase.Params(
                subscription = params.subscription,
                deliveryDates = params.deliveryDates
            )
        ).toObservable()
    }

    class Params(
        val subscription: Subscription,
        val currentDeliveryDate: DeliveryDateRaw,
        val deliveryDates: List<DeliveryDateRaw>
    )
}
