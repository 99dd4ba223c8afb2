/*
 * Turns the active subscriptions into one discount item per coupon code, each holding the
 * subscription's product type and code, and emits a new list whenever the subscriptions change.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.features.giftsanddiscounts.domain.model.DiscountItem
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * distinctBy runs before the filter, so the first subscription with a given code supplies the
 * product type: for codes A, A and a blank one, the result is a single item for A built from the
 * first subscription, and the blank-code subscription is dropped.
 */
class GetDiscountsUseCase(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
) : ObservableUseCase<Unit, List<DiscountItem>> {

    /**
     * Maps the active subscriptions to discount items,
     * one for each distinct non-empty coupon code
     */
    override fun observe(params: Unit): Observable<List<DiscountItem>> =
        getActiveSubscriptionsUseCase.observe(
            GetActiveSubscriptionsUseCase.Params(),
        )
            .map { subscriptions: List<Subscription> ->
                subscriptions
                    .distinctBy { activeSubscription: Subscription -> activeSubscription.couponCode }
                    .filter { activeSubscription: Subscription -> activeSubscription.couponCode.isNotEmpty() }
                    .map { activeSubscription: Subscription ->
                        DiscountItem(
                            subscriptionProduct = activeSubscription.productType,
                            couponCode = activeSubscription.couponCode,
                        )
                    }
            }
}
