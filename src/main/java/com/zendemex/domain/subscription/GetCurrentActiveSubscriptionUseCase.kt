package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Single

/**
 * Return the first active subscription of a customer, if available
 */
class GetCurrentActiveSubscriptionUseCase(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) {

    /**
     * Takes only the first emission of the active list; an empty list makes first() throw, so the
     * Single errors rather than emitting.
     */
    fun build(params: Unit): Single<Subscription> {
        return getActiveSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map { it.first() }
    }
}
