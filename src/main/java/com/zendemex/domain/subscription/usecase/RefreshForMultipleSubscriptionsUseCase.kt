/*
 * Reads the current subscriptions once and runs a forced reload through ReloadSubscriptionsUseCase
 * only when more than one exists; otherwise it completes without further work.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

/**
 * Use case for refetching all subscriptions,  only when there are multiple subscriptions.
 */
class RefreshForMultipleSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
    private val reloadSubscriptionsUseCase: ReloadSubscriptionsUseCase
) : CompletableUseCase<Unit> {

    /**
     * Only the size of the first emitted list is used; a stream that completes empty makes the
     * Completable fail.
     */
    override fun execute(params: Unit): Completable =
        customerSubscriptionRepository.getAllSubscriptions()
            .firstOrError()
            .map { it.size }
            .flatMapCompletable { subscriptionCount ->
                if (subscriptionCount > 1) {
                    // For example, a count of 2 reaches this branch, and the result completes when
                    // the reload does.
                    reloadSubscriptionsUseCase.execute(Unit)
                } else {
                    // Counts of 0 or 1 end here.
                    Completable.complete()
                }
            }
}
