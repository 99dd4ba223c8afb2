/*
 * Picks the canceled subscription with the latest cancellation date from the first list the
 * repository emits. It signals an error when that list is empty or the stream ends without a
 * value.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.SubscriptionFilters
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetMostRecentlyCanceledSubscriptionUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<Unit, Subscription> {
    override fun get(params: Unit): Single<Subscription> {
        // Takes just the first emitted list; the second argument, false, is passed through to the
        // repository unchanged.
        return customerSubscriptionRepository.getFilteredSubscriptions(SubscriptionFilters.canceled, false)
            .firstOrError()
            .map { subscriptions ->
                var subscriptionToReturn: Subscription? = null
                // Walks the list once by hand, parsing each canceledAt through DateTimeUtils and
                // keeping the latest seen; a single-element list is returned without parsing any
                // date.
                val iterator = subscriptions.iterator()

                if (iterator.hasNext()) {
                    subscriptionToReturn = iterator.next()

                    if (iterator.hasNext()) {
                        var canceledDate = dateTimeUtils.getDateTime(subscriptionToReturn.canceledAt)

                        do {
                            val nextSubscription = iterator.next()
                            val nextSubscriptionCanceledDate = dateTimeUtils.getDateTime(nextSubscription.canceledAt)
                            // Replaces only on a strictly later date, so on ties the first seen
                            // is kept; with dates 3, 5, 5 the second element wins.
                            if (canceledDate < nextSubscriptionCanceledDate) {
                                subscriptionToReturn = nextSubscription
                                canceledDate = nextSubscriptionCanceledDate
                            }
                        } while (iterator.hasNext())
                    }
                }

                // Reached only with an empty list; the thrown exception becomes an error of the
                // Single, which propagates out of GetCurrentSubscriptionUseCase's default path.
                if (subscriptionToReturn == null) {
                    throw IllegalStateException("There are no cancelled subscriptions!")
                }

                subscriptionToReturn
            }
    }
}
