/*
 * Loads a subscription, then pairs it with the current voucher code into an OldReactivationInfo.
 * The voucher request starts only after the subscription has arrived. A failure in either step
 * fails the returned Single.
 */
package com.zendemex.androidapp.domain.settings.reactivation

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.OldReactivationInfo
import io.reactivex.rxjava3.core.Single

class GetOldReactivationInfoUseCase(
    private val voucherRepository: VoucherRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    fun build(params: Params): Single<OldReactivationInfo> {
        // firstOrError takes only the first subscription emitted and ignores later updates. It
        // errors if the stream completes without emitting.
        return subscriptionRepository.getSubscription(params.subscriptionId, true)
            .firstOrError()
            .flatMap { createReactivationData(it) }
    }

    private fun createReactivationData(subscription: Subscription): Single<OldReactivationInfo> = voucherRepository.getVoucherCode()
        .map { OldReactivationInfo(subscription, it) }

    class Params(internal val subscriptionId: String)
}
