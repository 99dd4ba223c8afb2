package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Determine if a users subscription is eligible to be navigated to a standalone wallet view.
 * Eligibility is determined by the user having exactly one subscription
 * that is not canceled and is accessible.
 */
class IsSubscriptionValidForStandaloneWalletUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : UseCase<Unit, Boolean> {
    /**
     * Only the first emitted subscription list is used; an empty stream or a repository error
     * yields false.
     */
    override fun get(params: Unit): Single<Boolean> = customerSubscriptionRepository
        .getAllSubscriptions()
        .firstOrError()
        .flatMap { subscriptions ->
            if (subscriptions.isEmpty() || subscriptions.size > 1) {
                // Zero or several subscriptions are never eligible.
                Single.just(false)
            } else {
                // the user has exactly one subscription here
                val activeSubscription =
                    subscriptions.firstOrNull { !it.isCanceled && it.isAccessible }

                // True only when the single subscription is both not canceled and accessible.
                Single.just(activeSubscription != null)
            }
        }.onErrorReturn {
            // Errors in the check count as ineligible so entry points are hidden rather than
            // failing.
            false
        }
}
