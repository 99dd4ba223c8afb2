/*
 * Emits, for one subscription, the list of upcoming delivery dates that count as discounted, and
 * recomputes it whenever the awareness flag, the subscription or its delivery dates change. The
 * flag and subscription are combined into a pair. Each new delivery date list then goes to
 * GetDiscountedWeeksUseCase, whose index-to-id map decides which dates pass the filter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase

import com.zendemex.rx.extensions.pair
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.awareness.IsDiscountAwarenessActiveWeekEnabledUseCase
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

/**
 * Returns list of discounted not passed delivery dates.
 */
internal class GetDiscountedDeliveryDatesUseCase(
    private val isDiscountAwarenessActiveWeekEnabledUseCase: IsDiscountAwarenessActiveWeekEnabledUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getDiscountedWeeksUseCase: GetDiscountedWeeksUseCase,
    private val subscriptionRepository: SubscriptionRepository
) {

    /**
     * combineLatest re-emits whenever the flag or the subscription changes; while the flag is
     * false nothing is emitted and the earlier lookup is cancelled.
     */
    fun build(params: Param): @JvmSuppressWildcards Observable<List<DeliveryDate>> =
        Observable.combineLatest(
            isDiscountAwarenessActiveWeekEnabledUseCase.build(Unit),
            subscriptionRepository.getSubscription(params.subscriptionId),
            pair()
        )
            .distinctUntilChanged()
            .switchMap { (isEnabled, subscription) ->
                if (isEnabled) getDiscountedDeliveryDates(subscription)
                else Observable.empty<List<DeliveryDate>>()
            }

    /**
     * distinctUntilChanged skips repeated equal date lists, so the discounted-weeks lookup only
     * reruns on a real change. flatMapSingle then pairs each list with its own lookup result.
     */
    private fun getDiscountedDeliveryDates(subscription: Subscription) =
        getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(subscription.id))
            .distinctUntilChanged()
            .flatMapSingle { deliveryDates ->
                getDiscountedWeeksUseCase.build(
                    GetDiscountedWeeksUseCase.Params(
                        subscription,
                        deliveryDates
                    )
                ).map { deliveryDates to it }
            }
            .map { (deliveryDates, indexes) ->
                deliveryDates.filter {
                    // Matching compares each delivery date id against the map values, so the index
                    // keys play no part here. For example, a map of 1 to b keeps only the date
                    // whose id is b.
                    indexes.containsValue(it.id)
                }
            }

    class Param(val subscriptionId: String)
}
