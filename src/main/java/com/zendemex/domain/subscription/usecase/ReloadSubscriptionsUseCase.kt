package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

/**
 * Use case for forcefully reloading all subscriptions. This can be used from specific
 * actions and flows to force reload the subscriptions.
 */
class ReloadSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : CompletableUseCase<Unit> {

    /**
     * Passing true forces a fetch; only the first emission is awaited and its list is discarded,
     * so this completes once that reload emits.
     */
    override fun execute(params: Unit): Completable =
        customerSubscriptionRepository.getAllSubscriptions(true)
            .firstOrError()
            .ignoreElement()
}
