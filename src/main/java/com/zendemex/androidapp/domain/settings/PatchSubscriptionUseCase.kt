/*
 * Forwards one subscription patch to the repository, passing each Params field straight through by
 * name with no checks or mapping.
 */
package com.zendemex.androidapp.domain.settings

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

class PatchSubscriptionUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    fun build(params: Params): Single<Subscription> {
        return subscriptionRepository.patchSubscription(
            subscriptionId = params.subscriptionId,
            productTypeHandle = params.productTypeHandle,
            productTypeId = params.productTypeId,
            deliveryOption = params.deliveryOptionHandle,
            customerAddress = params.customerAddressId
        )
    }

    /**
     * Every field except subscriptionId may be null, and nulls reach the repository unchanged.
     * customerAddressId is passed as the repository's customerAddress argument.
     */
    class Params(
        internal val subscriptionId: String,
        internal val productTypeHandle: String?,
        internal val productTypeId: String?,
        internal val deliveryOptionHandle: String?,
        internal val customerAddressId: String?
    )

}
