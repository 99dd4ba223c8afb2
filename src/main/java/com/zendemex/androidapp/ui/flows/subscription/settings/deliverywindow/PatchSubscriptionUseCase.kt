/*
 * Sends one patch request for a subscription to the repository and returns the resulting
 * Subscription as a Single. The change can cover product type, product, delivery option or
 * customer address.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class PatchSubscriptionUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    fun build(params: Params): Single<Subscription> {
        // Nullable fields are forwarded to the repository as they are. This use case adds no
        // validation and no defaults.
        return subscriptionRepository.patchSubscription(
            subscriptionId = params.subscriptionId,
            productType = params.productTypeHandle,
            productId = params.productTypeId,
            deliveryOptionHandle = params.deliveryOptionHandle,
            customerAddressId = params.customerAddressId,
        )
    }

    /**
     * productTypeId is passed to the repository's productId argument, not to productType.
     */
    class Params(
        internal val subscriptionId: String,
        internal val productTypeHandle: String?,
        internal val productTypeId: String?,
        internal val deliveryOptionHandle: String?,
        internal val customerAddressId: String?
    )
}
