/*
 * Returns the first subscription from the first list the inactive-subscriptions use case emits; an
 * empty stream or empty list ends the Single with an error.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCurrentInactiveSubscriptionUseCase(
    private val getInactiveSubscriptionsUseCase: GetInactiveSubscriptionsUseCase
) : UseCase<Unit, Subscription> {
    override fun get(params: Unit): Single<Subscription> {
        return getInactiveSubscriptionsUseCase.observe(Unit).firstOrError().map { it.first() }
    }
}
