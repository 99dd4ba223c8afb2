package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class ChangeSubscriptionProductAndMenuPreferenceUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    /**
     * The handles map to the preset and productSku arguments, while productTypeId is sent
     * separately; swapping the two handles would patch the wrong fields.
     */
    fun build(params: Params): Single<Subscription> =
        subscriptionRepository.patchSubscription(
            subscriptionId = params.subscriptionId,
            productId = params.productTypeId,
            preset = params.menuPreferenceHandle,
            productSku = params.productTypeHandle
        )

    class Params(
        internal val subscriptionId: String,
        internal val menuPreferenceHandle: String,
        internal val productTypeHandle: String,
        internal val productTypeId: String
    )
}
