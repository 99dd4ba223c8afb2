/*
 * Forces a fresh fetch of the active subscriptions, then loads delivery dates for each one. It
 * returns the subscriptions only after every delivery-date load has emitted.
 */
package com.zendemex.domain.reactivation.usecase

import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * This class calls all of the calls to get basic subscription data needed to make modifications to a subscription.
 */
class RefreshSubscriptionsUseCase(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) : UseCase<Unit, List<Subscription>> {
    /**
     * firstOrError takes only the first emission and fails if the stream ends empty.
     * concatMapEager subscribes to every delivery-date request at once on the io scheduler but
     * emits in source order, so the list keeps the order of the active subscriptions. Each inner
     * stream discards the dates and re-emits its subscription. Any single failure fails the whole
     * Single, and no subscriptions gives an empty list.
     */
    override fun get(params: Unit): Single<List<Subscription>> =
        getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params(forceFetch = true))
            .firstOrError()
            .flattenAsObservable { it }
            .concatMapEager { sub ->
                getDeliveryDatesUseCase.observe(GetDeliveryDatesUseCase.Params(subscriptionId = sub.id, true))
                    .firstOrError()
                    .flatMapObservable { Observable.just(sub) }
                    .subscribeOn(Schedulers.io())
            }
            .toList()
}
