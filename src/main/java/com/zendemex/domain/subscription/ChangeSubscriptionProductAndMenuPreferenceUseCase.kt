package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class ChangeSubscriptionProductAndMenuPreferenceUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    /**
     * The handles map to the menuPreference and product arguments, while productTypeId is sent
     * separately; swapping the two handles would patch the wrong fields.
     */
    fun build(params: Params): Single<Subscription> =
        subscriptionRepository.patchSubscription(
            subscriptionId = params.subscriptionId,
            productTypeId = params.productTypeId,
            menuPreference = params.menuPreferenceHandle,
            product = params.productTypeHandle
        )

    class Params(
        internal val subscriptionId: String,
        internal val menuPreferenceHandle: String,
        internal val productTypeHandle: String,
        internal val productTypeId: String
    )
}
