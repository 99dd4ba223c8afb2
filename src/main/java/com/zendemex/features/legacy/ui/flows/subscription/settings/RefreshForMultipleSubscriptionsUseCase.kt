/*
 * Reloads subscriptions only when the customer has more than one. It takes the first list the
 * repository emits, counts it, and then either runs the reload use case or completes at once.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.ReloadSubscriptionsUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class RefreshForMultipleSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
    private val reloadSubscriptionsUseCase: ReloadSubscriptionsUseCase
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable =
        customerSubscriptionRepository
            .getAllSubscriptions()
            .firstOrError()
            .map(List<Subscription>::size)
            .flatMapCompletable { subscriptionsAmount ->
                if (subscriptionsAmount > 1) {
                    reloadSubscriptionsUseCase.execute(Unit)
                } else {
                    Completable.complete()
                }
            }
}
