/*
 * Turns each emitted list of active subscriptions into discount items, one per coupon code, and
 * skips subscriptions that have no coupon.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetDiscountsUseCase(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) : ObservableUseCase<Unit, List<DiscountItem>> {

    /**
     * distinctBy runs before the filter, so the first subscription with a given code wins: codes
     * X, X and an empty code give one item for X.
     */
    override fun observe(params: Unit): Observable<List<DiscountItem>> =
        getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params())
            .map { subscriptions ->
                subscriptions.distinctBy { it.couponCode }
                    .filter { it.couponCode.isNotEmpty() }
                    .map { DiscountItem(it.productType, it.couponCode) }
            }
}
