/*
 * Stores the chosen subscription identifier in MultipleSubscriptionRepository and reports
 * completion.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

/**
 * Use case for setting currently selected subscription.
 */
class SetSelectedSubscriptionsUseCase(
    private val multipleSubscriptionRepository: MultipleSubscriptionRepository
) : CompletableUseCase<String> {

    override fun execute(params: String): Completable {
        // This runs as soon as execute is called, not when the returned Completable is subscribed,
        // so any exception escapes execute itself.
        multipleSubscriptionRepository.setSelectedSubscription(params)
        return Completable.complete()
    }
}
