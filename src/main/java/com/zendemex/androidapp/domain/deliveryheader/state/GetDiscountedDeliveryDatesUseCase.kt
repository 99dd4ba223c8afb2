/*
 * Streams the delivery dates of one subscription that carry a discount, but only while discount
 * awareness is enabled. build pairs the enabled flag with the subscription, keeps only changed
 * subscriptions, and switches to getDiscountedDeliveryDates, which pairs each dates list with its
 * discounts and filters the list by them.
 */
package com.zendemex.androidapp.domain.deliveryheader.state

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.deliverytab.GetDeliveryDiscountsUseCase
import com.zendemex.androidapp.domain.delivery.discountawareness.IsDiscountAwarenessActiveWeekEnabledUseCase
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class GetDiscountedDeliveryDatesUseCase(
    private val isDiscountAwarenessActiveWeekEnabledUseCase: IsDiscountAwarenessActiveWeekEnabledUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getDeliveryDiscountsUseCase: GetDeliveryDiscountsUseCase,
    private val subscriptionRepository: SubscriptionRepository
) {

    class Param(val subscriptionId: String)

    /**
     * While the flag is false nothing is emitted, not an empty list. switchMap drops the previous
     * subscription's dates stream once a changed subscription arrives.
     */
    fun build(params: Param): Observable<List<DeliveryDateRaw>> {
        return Observable.combineLatest(
            isDiscountAwarenessActiveWeekEnabledUseCase.build(Unit).toObservable(),
            subscriptionRepository.getSubscription(params.subscriptionId),
            pair()
        )
            .filter(Predicate { it.first }) // Make sure discount awareness is enabled
            .map(Function { it.second }) // Map to subscription, discard the bool
            .distinctUntilChanged()
            .switchMap { subscription ->
                getDiscountedDeliveryDates(subscription)
            }
    }

    private fun getDiscountedDeliveryDates(subscription: Subscription): Observable<List<DeliveryDateRaw>> {
        return getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(subscription.id))
            .distinctUntilChanged()
            .flatMapSingle {
                getDeliveryDiscountsUseCase.build(GetDeliveryDiscountsUseCase.Params(subscription, it))
                    .map(Function { discounts -> Pair(it, discounts) }) //Return both for next map
            }
            .map(Function { (deliveryDates, discountsMap) ->
                deliveryDates.filter { discountsMap.containsValue(it.id) }
            })
    }
}
