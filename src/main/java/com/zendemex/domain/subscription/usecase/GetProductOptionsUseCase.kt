/*
 * Fetches product options for one subscription id from SubscriptionRepository.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetProductOptionsUseCase(
    private val subscriptionRepository: SubscriptionRepository
) : UseCase<GetProductOptionsUseCase.Params, List<ProductOptions>> {

    override fun get(params: Params): Single<List<ProductOptions>> {
        // The second argument is always 1 here, so callers can vary only the subscription id.
        return subscriptionRepository.getProductOptions(params.subscriptionId, 1)
    }

    /**
     * internal keeps the id readable only inside this module.
     */
    class Params(internal val subscriptionId: String)
}
