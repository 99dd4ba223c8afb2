/*
 * Writes a coupon code onto a subscription through the repository and emits the subscription the
 * repository returns. ApplyVoucherToSubscriptionUseCase calls it only after the voucher has been
 * validated.
 */
package com.zendemex.domain.subscription.voucher

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class ReplaceCouponCodeUseCase(
    private val subscriptionRepository: SubscriptionRepository,
) {

    fun build(params: Params): Single<Subscription> {
        return subscriptionRepository.patchSubscription(
            subscriptionId = params.subscriptionId,
            couponCode = params.couponCode,
        )
    }

    class Params(
        val subscriptionId: String,
        val couponCode: String,
    )
}
