/*
 * Builds a cache key for the current subscription's standalone wallet by joining five values with
 * "|": customer plan id, subscription id, product SKU, coupon code and the helper's include value.
 * The wallet request also sends the shipped discounted box count and the feature flag, which the
 * key leaves out, so changes to those two do not change the key.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.CustomerWalletHelper
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetStandaloneWalletCacheKeyUseCase(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val customerWalletHelper: CustomerWalletHelper
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> = getCurrentSubscriptionUseCase.get(Unit).flatMap { subscription ->
        val include = customerWalletHelper.include
        Single.just("${subscription.customerPlanId}|${subscription.id}|${subscription.product.sku}" +
                "|${subscription.couponCode}|$include")
    }
}
