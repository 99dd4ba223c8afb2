/*
 * Returns the `first` component of GetSubscriptionsUseCase's result once every subscription's
 * current delivery dates have loaded. The delivery-date values are discarded, and an empty
 * subscription list emits an empty list.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Loads all subscriptions
 * For each subscription it loads its delivery dates before emitting it
 */
class RefreshSubscriptionsUseCase(
    private val getAllSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) {

    fun build(params: Unit): Single<List<Subscription>> =
        getAllSubscriptionsUseCase.build(GetSubscriptionsUseCase.Params())
            .toObservable()
            .flatMapIterable { it.first }
            .concatMapEager { subscription ->
                getDeliveryDatesUseCase
                    .build(GetDeliveryDatesUseCase.Params(subscription.id, isCurrent = true))
                    .subscribeOn(Schedulers.io())
                    .map { subscription }
            }
            .toList()
}
