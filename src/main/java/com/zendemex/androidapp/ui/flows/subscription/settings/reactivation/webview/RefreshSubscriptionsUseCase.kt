/*
 * Refreshes subscription data. It fetches all subscriptions and, for each one, requests its
 * delivery dates with the flag set to true, then emits the subscription itself once the first
 * result arrives. The final result is the subscriptions collected into a list.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.GetSubscriptionsUseCase
import com.zendemex.androidapp.util.PairOfList
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class RefreshSubscriptionsUseCase(
    private val getAllSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) {
    /**
     * Only the first list of the pair is used. concatMapEager starts every delivery-date request
     * at once on the io scheduler but keeps the output in input order. If any request errors or
     * ends without emitting, firstOrError fails the whole Single. No subscriptions gives an empty
     * list.
     */
    fun build(params: Unit): Single<List<Subscription>> {
        return getAllSubscriptionsUseCase.build(GetSubscriptionsUseCase.Params())
            .toObservable()
            .flatMapIterable(PairOfList<Subscription>::first)
            .concatMapEager { subscription ->
                getDeliveryDatesUseCase
                    .build(GetDeliveryDatesUseCase.Params(subscription.id, true))
                    .firstOrError()
                    .flatMapObservable { Observable.just(subscription) }
                    .subscribeOn(Schedulers.io())
            }
            .toList()
    }
}
