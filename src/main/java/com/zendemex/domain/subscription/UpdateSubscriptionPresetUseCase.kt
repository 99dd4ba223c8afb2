/*
 * Sends a subscription id, product sku and new preset to the repository's patch call and emits the
 * updated subscription.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class UpdateSubscriptionPresetUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    data class Params(
        val subscriptionId: String,
        val productSku: String,
        val preset: String
    )

    fun build(params: Params): Single<Subscription> {
        /**
         * preset is passed by name, so it binds to that parameter regardless of its position.
         */
        return subscriptionRepository.patchSubscription(
            params.subscriptionId,
            params.productSku,
            preset = params.preset
        )
    }
}
