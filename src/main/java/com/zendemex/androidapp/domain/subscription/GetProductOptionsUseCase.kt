/*
 * Loads the product options for one subscription and keeps only the item list from the
 * repository's result.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single

class GetProductOptionsUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    /**
     * The second argument is fixed at 1.
     */
    fun build(params: Params): Single<List<ProductOptions>> =
        subscriptionRepository.getProductOptions(params.subscriptionId, 1).map { it.items }

    class Params(internal val subscriptionId: String)
}
