/*
 * Turns a subscription id into a Single of every product option set the subscription repository
 * returns for it.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductOptions
import io.reactivex.rxjava3.core.Single

class GetProductOptionsUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    class Params(
        internal val subscriptionId: String
    )

    fun build(params: Params): Single<List<ProductOptions>> {
        /**
         * The second argument is fixed at 1 for every call.
         */
        return subscriptionRepository.getProductOptions(params.subscriptionId, 1)
    }
}
