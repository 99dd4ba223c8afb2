/*
 * Takes the first list emitted by the accessible-subscriptions stream, with no forced fetch, and
 * returns its first element as a Single.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCurrentActiveSubscriptionUseCase(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) : UseCase<Unit, Subscription> {
    override fun get(params: Unit): Single<Subscription> {
        return getActiveSubscriptionsUseCase
            .observe(GetActiveSubscriptionsUseCase.Params())
            .firstOrError()
            .map { it.first() }
    }
}
