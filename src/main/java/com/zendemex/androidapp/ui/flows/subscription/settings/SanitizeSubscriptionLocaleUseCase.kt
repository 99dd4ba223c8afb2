/*
 * Fills in a missing customer locale on every subscription in both lists of a pair. build reads
 * the locale of the first customer that the repository emits. It then maps the active list and the
 * inactive list through the per-subscription check. The Single it returns holds a new pair whose
 * lists keep their order and sizes.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.androidapp.util.PairOfList
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SanitizeSubscriptionLocaleUseCase(
    private val customerRepository: CustomerRepository
) {
    fun build(params: Params): Single<PairOfList<Subscription>> {
        // firstOrError turns the customer stream into a Single: any later emissions are ignored,
        // and if the stream completes without emitting, the result fails.
        return customerRepository.getCustomer().firstOrError()
            .map { customer -> customer.locale }
            .map { locale -> params.subscriptionsCollection.addLocaleToSubscriptions(locale) }
    }

    private fun PairOfList<Subscription>.addLocaleToSubscriptions(locale: String): PairOfList<Subscription> {
        val (active, inactive) = this
        return PairOfList(
            active.map { subscription ->
                subscription.sanitizeSubscriptionIfNeeded(locale)
            },
            inactive.map { subscription ->
                subscription.sanitizeSubscriptionIfNeeded(locale)
            }
        )
    }

    // Falls back to the customer's account locale when the subscription's customer has none
    private fun Subscription.sanitizeSubscriptionIfNeeded(locale: String): Subscription {
        // Only an empty locale triggers replacement, so a subscription whose locale is non-empty
        // but differs from the account locale is returned as it is.
        if (customer.locale.isEmpty()) {
            Timber.tag("SanitizeSubscriptionLocaleUseCase").e("subscription.customer.locale is null for subscriptionId=${id}")
            return copy(customer = customer.copy(locale = locale))
        }

        return this
    }

    data class Params(
        val subscriptionsCollection: PairOfList<Subscription>
    )
}
