/*
 * Forwards a subscription id and forceFetch flag to the subscription repository and returns its
 * Observable of the subscription unchanged.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

class GetSubscriptionUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    /**
     * forceFetch defaults to false when callers omit it.
     */
    data class Params(
        val subscriptionId: String,
        val forceFetch: Boolean = false
    )

    fun build(params: Params): Observable<Subscription> {
        return subscriptionRepository.getSubscription(params.subscriptionId, params.forceFetch)
    }
}
