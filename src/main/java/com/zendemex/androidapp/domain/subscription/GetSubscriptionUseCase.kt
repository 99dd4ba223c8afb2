/*
 * Turns the repository's stream for one subscription into a Single holding its first item, and
 * passes forceFetch through unchanged.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single

class GetSubscriptionUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    /**
     * firstOrError disposes the stream after its first item, so later updates are ignored. If the
     * stream completes without any item, it fails with NoSuchElementException.
     */
    fun build(params: Params): Single<Subscription> =
        subscriptionRepository.getSubscription(
            params.subscriptionId,
            params.forceFetch
        )
            .firstOrError()

    data class Params(internal val subscriptionId: String, internal val forceFetch: Boolean)
}
