/*
 * Replaces the coupon code on a subscription by patching it through SubscriptionRepository, and
 * reports only completion or failure.
 */
package com.zendemex.domain.voucher

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ReplaceCouponCodeUseCase(
    private val subscriptionRepository: SubscriptionRepository
) : CompletableUseCase<ReplaceCouponCodeUseCase.Params> {

    /**
     * ignoreElement drops the patched result, but an error from the patch still reaches the
     * subscriber.
     */
    override fun execute(params: Params): Completable =
        subscriptionRepository.patchSubscription(
            subscriptionId = params.subscriptionId,
            couponCode = params.couponCode
        ).ignoreElement()

    data class Params(
        val subscriptionId: String,
        val couponCode: String
    )
}
