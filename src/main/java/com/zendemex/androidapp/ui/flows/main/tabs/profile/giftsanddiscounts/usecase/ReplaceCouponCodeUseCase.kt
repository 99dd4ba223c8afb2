/*
 * Sets a new coupon code on one subscription through the repository. It reports success only as a
 * Signal and drops the repository's response value.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.base.domain.Signal
import io.reactivex.rxjava3.core.Single

class ReplaceCouponCodeUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {
    fun build(
        params: Params
    ): Single<Signal> {
        return subscriptionRepository.patchSubscriptionCouponCode(
            params.subscriptionId,
            params.couponCode
        ).map { Signal }
    }

    class Params(
        val subscriptionId: String,
        val couponCode: String
    )
}
