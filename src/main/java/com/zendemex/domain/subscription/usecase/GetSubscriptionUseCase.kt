/*
 * Streams one subscription by id from SubscriptionRepository, passing the id and forceFetch flag
 * straight through.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetSubscriptionUseCase(
    private val subscriptionRepository: SubscriptionRepository
) : ObservableUseCase<GetSubscriptionUseCase.Params, Subscription> {
    override fun observe(params: Params): Observable<Subscription> {
        return subscriptionRepository.getSubscription(params.subscriptionId, params.forceFetch)
    }

    /**
     * forceFetch defaults to false, so Params(id) and Params(id, false) are equal data-class
     * values.
     */
    data class Params(
        val subscriptionId: String,
        val forceFetch: Boolean = false
    )
}
