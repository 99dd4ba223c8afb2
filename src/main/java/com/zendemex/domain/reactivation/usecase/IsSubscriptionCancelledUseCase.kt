/*
 * Emits true when the customer has at least one subscription and every one of them is canceled.
 */
package com.zendemex.domain.reactivation.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.SubscriptionFilters
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsSubscriptionCancelledUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : UseCase<Unit, Boolean> {

    /**
     * Only the first list the repository stream emits is used, and an empty stream surfaces as an
     * error. The isNotEmpty check makes an empty list give false, because all() on an empty list
     * is true.
     */
    override fun get(params: Unit): Single<Boolean> =
        customerSubscriptionRepository.getAllSubscriptions()
            .firstOrError()
            .map { subscriptions -> subscriptions.isNotEmpty() && subscriptions.all(SubscriptionFilters.canceled) }
}
